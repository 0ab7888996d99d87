/*
 * Presents a window of size elements of a backing list starting at offset, sharing its array;
 * indexes are checked against size and then shifted by offset.
 */
package unnamed;

public final class OffsetList extends ImmutableObjectList {
   public final ImmutableObjectList backing;
   public final transient int offset;
   public final transient int size;

   public OffsetList(ImmutableObjectList backing, int offset, int size) {
      this.backing = backing;
      this.offset = offset;
      this.size = size;
   }

   @Override
   public final Object get(int index) {
      CompatUtils.checkIndex(index, this.size);
      return this.backing.get(index + this.offset);
   }

   @Override
   public final int internalArrayStart() {
      return this.backing.internalArrayStart() + this.offset;
   }

   @Override
   public final ImmutableObjectList subList(int fromIndex, int toIndex) {
      // Sublists come straight from the backing list, so offset wrappers never nest: fromIndex 2
      // on an offset-3 view becomes backing index 5.
      CompatUtils.checkFromToIndex(fromIndex, toIndex, this.size);
      ImmutableObjectList backing = this.backing;
      int offset = this.offset;
      return backing.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public final Object[] internalArray() {
      return this.backing.internalArray();
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final int internalArrayEnd() {
      // With backing start 0, offset 3 and size 4, the view covers array slots 3 up to 7
      // exclusive.
      return this.backing.internalArrayStart() + this.offset + this.size;
   }
}
