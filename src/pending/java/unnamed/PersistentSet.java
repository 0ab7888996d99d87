/*
 * Immutable set that keeps insertion order. Each element is a key in a persistent BackingMap whose
 * ValuePair value links it to its previous and next elements, and first and last hold the two ends
 * of that chain. plus and minus never change this set; they return a new set built from updated
 * maps, or this same set when nothing changes. ChainEnd.MODE_DIRECTORY marks a missing neighbour
 * and the ends of an empty set, and iteration walks the chain from first.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class PersistentSet extends kotlin.collections.AbstractSet implements Set, Collection, q14 {
   /**
    * The empty set has both ends set to the chain-end marker and an empty map.
    */
   public static final PersistentSet EMPTY = new PersistentSet(ChainEnd.MODE_DIRECTORY, ChainEnd.MODE_DIRECTORY, BackingMap.EMPTY);
   public final Object first;
   public final Object last;
   public final BackingMap nodes;

   public PersistentSet(Object first, Object last, BackingMap nodes) {
      this.first = first;
      this.last = last;
      this.nodes = nodes;
   }

   @Override
   public final boolean contains(Object element) {
      return this.nodes.containsKey(element);
   }

   public final PersistentSet plus(Object element) {
      BackingMap nodes = this.nodes;
      // Adding an element that is already present returns this set, so an element keeps the
      // position of its first addition.
      if (nodes.containsKey(element)) {
         return this;
      } else if (this.isEmpty()) {
         // A first element is both first and last, and its links come from the no-argument
         // ValuePair constructor.
         return new PersistentSet(element, element, nodes.withEntry(element, new ValuePair()));
      } else {
         Object last = this.last;
         Object lastEntry = nodes.get(last);
         Objects.requireNonNull(lastEntry);
         ValuePair lastPair = (ValuePair) lastEntry;
         // Appends at the tail: the old last keeps its previous link and gets element as next, and
         // the new entry records the old last. For [a, b] plus c, b's pair becomes (a, c).
         nodes = nodes.withEntry(last, new ValuePair(lastPair.first, element)).withEntry(element, new ValuePair(last));
         return new PersistentSet(this.first, element, nodes);
      }
   }

   public final PersistentSet minus(Object element) {
      BackingMap nodes = this.nodes;
      ValuePair pair = (ValuePair) nodes.get(element);
      // Removing an element that is not present returns this set unchanged.
      if (pair == null) {
         return this;
      } else {
         Object previous = pair.first;
         Object next = pair.second;
         MapNode root = nodes.root;
         // Removes the key from the root directly, hashing a null element as 0; an unchanged root
         // keeps the map, and an empty root gives BackingMap.EMPTY.
         MapNode newRoot = root.without(element, element != null ? element.hashCode() : 0, 0);
         if (root != newRoot) {
            if (newRoot == null) {
               nodes = BackingMap.EMPTY;
            } else {
               nodes = new BackingMap(newRoot, nodes.size - 1);
            }
         }

         ChainEnd end = ChainEnd.MODE_DIRECTORY;
         // Relinks the neighbours around the removed element: for [a, b, c] minus b, a's next
         // becomes c and c's previous becomes a.
         if (previous != end) {
            Object previousEntry = nodes.get(previous);
            Objects.requireNonNull(previousEntry);
            ValuePair previousPair = (ValuePair) previousEntry;
            nodes = nodes.withEntry(previous, new ValuePair(previousPair.first, next));
         }

         if (next != end) {
            Object nextEntry = nodes.get(next);
            Objects.requireNonNull(nextEntry);
            ValuePair nextPair = (ValuePair) nextEntry;
            nodes = nodes.withEntry(next, new ValuePair(previous, nextPair.second));
         }

         Object newFirst;
         // An end moves only when the removed element was that end: removing a from [a, b, c]
         // makes b first, removing c makes b last, and removing the only element leaves both ends
         // as the marker.
         if (previous != end) {
            newFirst = this.first;
         } else {
            newFirst = next;
         }

         Object newLast;
         if (next != end) {
            newLast = this.last;
         } else {
            newLast = previous;
         }

         return new PersistentSet(newFirst, newLast, nodes);
      }
   }

   @Override
   public final Iterator iterator() {
      return new ElementIterator2(this.first, this.nodes);
   }

   @Override
   public final int getSize() {
      // Size is the map's entry count, which matches the element count because each element has
      // exactly one entry.
      return this.nodes.size;
   }
}
