/*
 * Walks a flat array of alternating keys and values and returns each pair as a SnapshotMapEntry
 * tied to entries.
 */
package unnamed;

public final class EntryPairIterator extends ArrayCursor {
   public final CombinedIterator entries;

   public EntryPairIterator(CombinedIterator entries) {
      this.entries = entries;
   }

   @Override
   public final Object next() {
      int position = this.index;
      // The cursor moves two slots per entry, so index 4 yields items[4] as the key and items[5]
      // as the value.
      this.index = position + 2;
      Object[] items = this.items;
      Object key = items[position];
      Object value = items[position + 1];
      return new SnapshotMapEntry(this.entries, key, value);
   }
}
