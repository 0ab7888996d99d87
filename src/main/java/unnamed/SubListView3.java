/*
 * Read-only window of length elements over a source list, starting offset elements in. Indices are
 * checked against the window and shifted by offset before they reach the source. Nested sub-lists
 * are requested from the source with shifted bounds rather than wrapping this view, and the
 * backing array comes from the source.
 */
package unnamed;

public final class SubListView3 extends ImmutableList2 {
   public final ImmutableList2 source;
   public final transient int offset;
   public final transient int length;

   public SubListView3(ImmutableList2 source, int offset, int length) {
      super((byte)2);
      this.source = source;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final int getTotalLength() {
      // E.g. a source base offset of 4, an offset of 2 and a length of 3 give a parent length of 6
      // and a total length of 9.
      return this.source.getBaseOffset() + this.offset + this.length;
   }

   @Override
   public final int getParentLength() {
      return this.source.getBaseOffset() + this.offset;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against length, not the source size, so reads cannot run past the
      // window's end.
      AbstractKeyWriter.checkIndex(index, this.length);
      return this.source.get(index + this.offset);
   }

   @Override
   public final ImmutableList2 subList(int fromIndex, int toIndex) {
      // Bounds are checked against the window, then shifted; e.g. offset 2 turns (0,3) into (2,5)
      // on the source.
      AbstractKeyWriter.checkRange(fromIndex, toIndex, this.length);
      ImmutableList2 source = this.source;
      int offset = this.offset;
      return source.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public final Object[] array() {
      return this.source.getBackingArray();
   }
}
