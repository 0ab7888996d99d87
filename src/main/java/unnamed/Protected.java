package unnamed;

/**
 * A reader over a TableData. A group's info word flags a node (bit 30), an object key (bit 29) and
 * an aux slot (bit 28); each flagged item takes one slot at the start of the group's data, before
 * the group's own slots.
 */
public final class Protected {
    public final TableData table;
    public final int[] groups;
    public final int groupsSize;
    public final Object[] slots;
    public final int slotsSize;
    public boolean closed;
    /** The reader's current group and the end of the groups it reads up to. */
    public int start;
    public int end;

    public Protected(TableData table) {
        this.table = table;
        this.groups = table.groups;
        this.groupsSize = table.size;
        this.slots = table.slots;
        this.slotsSize = table.slotsSize;
        this.end = table.size;
    }

    public final boolean hasObjectKey(int group) {
        return (this.groups[group * 5 + 1] & 0x20000000) != 0;
    }

    /** The group's object key, or null when it has none; it follows the node slot when there is one. */
    public final Object objectKeyAt(int group) {
        if (!hasObjectKey(group)) {
            return null;
        }
        int info = this.groups[group * 5 + 1];
        return this.slots[this.groups[group * 5 + 4] + Integer.bitCount(info >>> 30)];
    }

    /** The group's index-th own slot, or null past the group's data. */
    public final Object slotAt(int group, int index) {
        int info = this.groups[group * 5 + 1];
        int slot = this.groups[group * 5 + 4] + Integer.bitCount(info >>> 28) + index;
        int end = group + 1 < this.groupsSize ? this.groups[(group + 1) * 5 + 4] : this.slotsSize;
        return slot < end ? this.slots[slot] : null;
    }

    public final int groupKey(int group) {
        return this.groups[group * 5];
    }

    /** The parent group's index, -1 for a root group. */
    public final int parent(int group) {
        return this.groups[group * 5 + 2];
    }

    public final void close() {
        if (!this.closed) {
            this.closed = true;
            this.table.readers--;
        }
    }
}
