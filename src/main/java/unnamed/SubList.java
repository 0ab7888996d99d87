/*
 * Read-only random-access view of parent indices [offset, end), shifting each index by offset
 * instead of copying; nested subLists are built on the same parent, so views never chain.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList parent;
    public final int offset;
    public final int length;

    public SubList(ReadOnlyList parent, int offset, int end) {
        super(0);
        this.parent = parent;
        this.offset = offset;
        // Bounds are checked against the parent's size before length is derived.
        ComposeParcelUtils.checkFromToIndex(offset, end, parent.getSize());
        this.length = end - offset;
    }

    @Override
    public final Object get(int index) {
        int length = this.length;
        if (index >= 0 && index < length) {
            return this.parent.get(this.offset + index);
        }
        DispatchHelper.throwIndexOutOfBoundsMessage(HashUtils.concatIndex("index: ", index, length, ", size: "));
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ComposeParcelUtils.checkFromToIndex(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Example: offset 2 and subList(1, 3) give parent indices 3 to 4.
        return new SubList(this.parent, fromIndex + offset, offset + toIndex);
    }

    @Override
    public final int getSize() {
        return this.length;
    }
}
