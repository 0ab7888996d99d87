package unnamed;

/**
 * Cursor over a slot table. groups holds 5 ints per group (key, info, parent anchor, size, data
 * anchor) and slots holds the groups' data; each array keeps a gap at the edit point, and a group
 * index or a data index is turned into an array address by skipping that gap.
 */
public final class Mutation {
    static final int GROUP_FIELDS = 5;
    static final int INFO_OFFSET = 1;
    static final int PARENT_OFFSET = 2;
    static final int SIZE_OFFSET = 3;
    static final int DATA_ANCHOR_OFFSET = 4;
    /** Info bit of a group that holds a node in its first data slot. */
    static final int NODE_BIT = 0x40000000;
    /** The node, object key and aux bits each take one data slot before the group's own slots. */
    static final int AUX_SHIFT = 28;

    public int[] groups;
    public Object[] slots;
    public int groupGapStart;
    public int groupGapLen;
    public int slotsGapStart;
    public int slotsGapLen;
    /** The group the cursor is at, and the data slots the cursor may write in it. */
    public int currentGroup;
    public int currentSlot;
    public int currentSlotEnd;
    /** The group the cursor is inside (-1 at the root), and the group index where that group ends. */
    public int currentIndex = -1;
    public int endIndex;

    /** Opens the table with both gaps at the end, after groupsSize groups and slotsSize slots. */
    public Mutation(int[] groups, int groupsSize, Object[] slots, int slotsSize) {
        this.groups = groups;
        this.slots = slots;
        this.groupGapStart = groupsSize;
        this.groupGapLen = groups.length / GROUP_FIELDS - groupsSize;
        this.slotsGapStart = slotsSize;
        this.slotsGapLen = slots.length - slotsSize;
        this.endIndex = groupsSize;
    }

    /** Moves the cursor to the end of the group it is inside. */
    public void step() {
        shift(endIndex - currentGroup);
    }

    /** Whether the group at a group index holds a node. */
    public boolean isMarked(int index) {
        return isNode(nodeOf(index));
    }

    /**
     * Leaves the group the cursor is inside, once the cursor is at its end: that group's parent
     * (groups keep their parent's index, -1 for a root group) is the one the cursor is inside now.
     */
    public void next() {
        int parent = groups[nodeOf(currentIndex) * GROUP_FIELDS + PARENT_OFFSET];
        currentIndex = parent;
        endIndex = parent < 0 ? size() : parent + groups[nodeOf(parent) * GROUP_FIELDS + SIZE_OFFSET];
    }

    /** Enters the group the cursor is at: it becomes the group the cursor is inside. */
    public void startGroup() {
        int g = currentGroup;
        currentIndex = g;
        endIndex = g + groupSize(g);
        currentGroup = g + 1;
        currentSlot = childIndex(groups, nodeOf(g));
        currentSlotEnd = endIndex(groups, nodeOf(g + 1));
    }

    /** Moves the cursor past the group it is at; returns how many nodes that group adds. */
    public int skipGroup() {
        int address = nodeOf(currentGroup);
        int nodes = isNode(address) ? 1 : groups[address * GROUP_FIELDS + INFO_OFFSET] & 0x3ffffff;
        shift(groups[address * GROUP_FIELDS + SIZE_OFFSET]);
        return nodes;
    }

    /** Index of the parent of the group at a group index, -1 for a root group. */
    public int parentOf(int index) {
        return groups[nodeOf(index) * GROUP_FIELDS + PARENT_OFFSET];
    }

    /** Number of groups in the group at a group index, itself included. */
    public int groupSize(int index) {
        return groups[nodeOf(index) * GROUP_FIELDS + SIZE_OFFSET];
    }

    /** Whether a group index lies inside (after the start of) the group at group. */
    public boolean indexInGroup(int index, int group) {
        int end = group == currentIndex ? endIndex : group + groupSize(group);
        return index > group && index < end;
    }

    /** Moves the cursor amount groups forward, to the start of that group's data. */
    public void shift(int amount) {
        if (amount == 0) {
            return;
        }
        int index = currentGroup + amount;
        currentGroup = index;
        int slot = endIndex(groups, nodeOf(index));
        currentSlot = slot;
        currentSlotEnd = slot;
    }

    /** Number of groups, not counting the gap. */
    public int size() {
        return groups.length / GROUP_FIELDS - groupGapLen;
    }

    public boolean isNode(int address) {
        return (groups[address * GROUP_FIELDS + INFO_OFFSET] & NODE_BIT) != 0;
    }

    /** The node of the group at address, or null when the group is not a node group. */
    public Object node(int address) {
        if (!isNode(address)) {
            return null;
        }
        return slots[slotIndex(endIndex(groups, address))];
    }

    /** Address in slots of a data index. */
    public int slotIndex(int dataIndex) {
        return dataIndex < slotsGapStart ? dataIndex : dataIndex + slotsGapLen;
    }

    /** Address in groups of a group index. */
    public int nodeOf(int index) {
        return index < groupGapStart ? index : index + groupGapLen;
    }

    /** Group index of an anchor; a negative location counts from the end of the table. */
    public int findIndex(SourceLocation anchor) {
        int location = anchor.location;
        return location < 0 ? size() + location : location;
    }

    /**
     * Data index where the group at address starts its data; an address past the groups gives the
     * end of all data, so it also serves as the end of the group before it.
     */
    public int endIndex(int[] groups, int address) {
        if (address >= groups.length / GROUP_FIELDS) {
            return slots.length - slotsGapLen;
        }
        return dataIndexOf(groups[address * GROUP_FIELDS + DATA_ANCHOR_OFFSET]);
    }

    /** Data index of the group's first own slot, after its node, object key and aux slots. */
    public int childIndex(int[] groups, int address) {
        if (address >= groups.length / GROUP_FIELDS) {
            return slots.length - slotsGapLen;
        }
        int base = address * GROUP_FIELDS;
        return dataIndexOf(groups[base + DATA_ANCHOR_OFFSET]
                + Integer.bitCount((groups[base + INFO_OFFSET] >> AUX_SHIFT) & 7));
    }

    /** A negative data anchor counts back from the end of the slots. */
    private int dataIndexOf(int anchor) {
        return anchor < 0 ? slots.length - slotsGapLen + anchor + 1 : anchor;
    }
}
