/*
 * Walks the parallel keys and values arrays of an ImmutableSortedArrayMap from a start index and
 * yields an immutable entry for each position; remove is refused.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public final class ImmutableSortedMapIterator implements Iterator {
   public final ImmutableSortedArrayMap map;
   public int index;

   public ImmutableSortedMapIterator(ImmutableSortedArrayMap map, int index) {
      this.map = map;
      this.index = index;
   }

   @Override
   public final boolean hasNext() {
      // Only keys is checked, so values must be at least as long.
      return this.index < this.map.keys.length;
   }

   @Override
   public final Object next() {
      Object key = this.map.keys[this.index];
      Object value = this.map.values[this.index];
      ++this.index;
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
   }
}
