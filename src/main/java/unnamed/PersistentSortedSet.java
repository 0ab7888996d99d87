/*
 * Immutable sorted collection of Documents that pairs root, used for lookup by key and for size,
 * with entries, a comparator-ordered set used for iteration. remove returns a new instance built
 * from new root and entry structures and leaves this one unchanged. equals, hashCode and toString
 * all walk entries in sorted order. Their loops read KeyIterator's delegate directly, so
 * entries.iterator() is expected to return a KeyIterator.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public final class PersistentSortedSet implements Iterable {
   public final ImmutableSortedSet entries;
   public final AbstractEntryCollection root;

   public PersistentSortedSet(AbstractEntryCollection root, ImmutableSortedSet entries) {
      this.root = root;
      this.entries = entries;
   }

   public static PersistentSortedSet create(Comparator comparator) {
      ComparatorHolder holder = new ComparatorHolder(comparator, (byte)0);
      // An empty set starts from the shared root and an empty list ordered by the given
      // comparator.
      return new PersistentSortedSet(SharedDefaults.sharedInstance, new ImmutableSortedSet(Collections.EMPTY_LIST, holder));
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o != null) {
            Class type = o.getClass();
            if (PersistentSortedSet.class == type) {
               PersistentSortedSet other = (PersistentSortedSet)o;
               // Sizes are compared first, so the pairwise walk never runs out of other's entries
               // before this one's.
               if (this.root.size() == other.root.size()) {
                  Iterator iterator = this.entries.iterator();
                  Iterator otherIterator = other.entries.iterator();

                  while (((KeyIterator)iterator).delegate.hasNext()) {
                     if (!((Document)((KeyIterator)iterator).next()).equals((Document)((KeyIterator)otherIterator).next())) {
                        return false;
                     }
                  }

                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.entries.iterator();

      int hash = 0;
      while (((KeyIterator)iterator).delegate.hasNext()) {
         Document entry = (Document)((KeyIterator)iterator).next();
         // Each entry adds its key path and its value in order, so equal sets in the same order
         // hash alike.
         hash = (hash * 31 + entry.key.path.hashCode()) * 31 + entry.value.hashCode();
      }

      return hash;
   }

   @Override
   public final Iterator iterator() {
      return this.entries.iterator();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      Iterator iterator = this.entries.iterator();
      boolean first = true;

      while(((KeyIterator)iterator).delegate.hasNext()) {
         Document entry = (Document)((KeyIterator)iterator).next();
         if (first) {
            first = false;
         } else {
            builder.append(", ");
         }

         builder.append((Object)entry);
      }

      builder.append("]");
      return builder.toString();
   }

   public final PersistentSortedSet remove(DocumentKey key) {
      Document entry = (Document)this.root.applyQuery(key);
      // Removing an absent key returns the same instance rather than a copy.
      if (entry == null) {
         return this;
      } else {
         AbstractEntryCollection newRoot = this.root.remove(key);
         ImmutableSortedSet currentEntries = this.entries;
         return new PersistentSortedSet(newRoot, currentEntries.without(entry));
      }
   }
}
