package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

/**
 * Cursor over a slot table. groups holds 5 ints per group (key, info, parent anchor, size, data
 * anchor) and slots holds the groups' data; each array keeps a gap at the edit point, and a group
 * index or a data index is turned into an array address by skipping that gap. The edits
 * (removeGroup, moveFrom) keep both gaps at the end, where a writer opened over a table has them.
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
    /** How many inserts (beginInsert without its endInsert) are open. */
    public int insertCount;
    /** The table this writer edits, which close hands the arrays back to. */
    public TableData table;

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

    /** Opens a writer over the groups and slots of table. */
    public Mutation(TableData table) {
        this(table.groups, table.size, table.slots, table.slotsSize);
        this.table = table;
    }

    /**
     * Hands the arrays back to the table; a normal close (not one after a failure) first clears the
     * slot gap, so that removed values are not kept.
     */
    public void close(boolean normalClose) {
        if (normalClose) {
            Arrays.fill(slots, slotsGapStart, slotsGapStart + slotsGapLen, null);
        }
        TableData table = this.table;
        table.groups = groups;
        table.size = size();
        table.slots = slots;
        table.slotsSize = slots.length - slotsGapLen;
    }

    /** Hands block each data slot of the group at a group index and of its children: data index, value. */
    public void forAllData(int group, Function2 block) {
        int start = endIndex(groups, nodeOf(group));
        int end = endIndex(groups, nodeOf(group + groupSize(group)));
        for (int i = start; i < end; i++) {
            block.invoke(i, slots[slotIndex(i)]);
        }
    }

    /** Enters the group at a group index (in the group the cursor is inside) without moving the cursor. */
    public void ensureStarted(int index) {
        if (currentIndex != index) {
            int group = currentGroup;
            int slot = currentSlot;
            int slotEnd = currentSlotEnd;
            currentGroup = index;
            startGroup();
            currentGroup = group;
            currentSlot = slot;
            currentSlotEnd = slotEnd;
        }
    }

    public void beginInsert() {
        insertCount++;
    }

    public void endInsert() {
        insertCount--;
    }

    /**
     * Removes the group the cursor is at, with its children and their data, from the group the
     * cursor is inside; the cursor stays, now at the group that followed it.
     */
    public void removeGroup() {
        int g = currentGroup;
        int count = groupSize(g);
        int size = size();
        int from = endIndex(groups, nodeOf(g));
        int to = endIndex(groups, nodeOf(g + count));
        int dataSize = slots.length - slotsGapLen;
        addNodes(isNode(g) ? -1 : -(groups[g * GROUP_FIELDS + INFO_OFFSET] & 0x3ffffff), -count);
        System.arraycopy(groups, (g + count) * GROUP_FIELDS, groups, g * GROUP_FIELDS, (size - g - count) * GROUP_FIELDS);
        System.arraycopy(slots, to, slots, from, dataSize - to);
        Arrays.fill(slots, dataSize - (to - from), dataSize, null);
        groupGapStart -= count;
        groupGapLen += count;
        slotsGapStart -= to - from;
        slotsGapLen += to - from;
        for (int i = g; i < size - count; i++) {
            int base = i * GROUP_FIELDS;
            if (groups[base + PARENT_OFFSET] >= g) {
                groups[base + PARENT_OFFSET] -= count;
            }
            groups[base + DATA_ANCHOR_OFFSET] -= to - from;
        }
        endIndex -= count;
    }

    /**
     * Copies the group at index of table, with its children and their data, in before the group the
     * cursor is at (as a child of the group the cursor is inside) and moves the cursor past it.
     */
    public void moveFrom(TableData table, int index) {
        int[] source = table.groups;
        int count = source[index * GROUP_FIELDS + SIZE_OFFSET];
        int sourceData = source[index * GROUP_FIELDS + DATA_ANCHOR_OFFSET];
        int sourceEnd = index + count < table.size ? source[(index + count) * GROUP_FIELDS + DATA_ANCHOR_OFFSET] : table.slotsSize;
        int slotCount = sourceEnd - sourceData;
        int g = currentGroup;
        int size = size();
        int data = endIndex(groups, nodeOf(g));
        int dataSize = slots.length - slotsGapLen;
        if (groupGapLen < count) {
            groups = Arrays.copyOf(groups, Math.max(groups.length * 2, (size + count) * GROUP_FIELDS));
            groupGapLen = groups.length / GROUP_FIELDS - size;
        }
        if (slotsGapLen < slotCount) {
            slots = Arrays.copyOf(slots, Math.max(slots.length * 2, dataSize + slotCount));
            slotsGapLen = slots.length - dataSize;
        }
        System.arraycopy(groups, g * GROUP_FIELDS, groups, (g + count) * GROUP_FIELDS, (size - g) * GROUP_FIELDS);
        System.arraycopy(slots, data, slots, data + slotCount, dataSize - data);
        for (int i = g + count; i < size + count; i++) {
            int base = i * GROUP_FIELDS;
            if (groups[base + PARENT_OFFSET] >= g) {
                groups[base + PARENT_OFFSET] += count;
            }
            groups[base + DATA_ANCHOR_OFFSET] += slotCount;
        }
        System.arraycopy(source, index * GROUP_FIELDS, groups, g * GROUP_FIELDS, count * GROUP_FIELDS);
        System.arraycopy(table.slots, sourceData, slots, data, slotCount);
        for (int i = g; i < g + count; i++) {
            int base = i * GROUP_FIELDS;
            groups[base + PARENT_OFFSET] = i == g ? currentIndex : groups[base + PARENT_OFFSET] - index + g;
            groups[base + DATA_ANCHOR_OFFSET] += data - sourceData;
        }
        groupGapStart += count;
        groupGapLen -= count;
        slotsGapStart += slotCount;
        slotsGapLen -= slotCount;
        addNodes(isNode(g) ? 1 : groups[g * GROUP_FIELDS + INFO_OFFSET] & 0x3ffffff, count);
        endIndex += count;
        shift(count);
    }

    /**
     * Adds groupCount to the size of the group the cursor is inside and of its parents, and nodes to
     * their node counts up to the first node group (which counts for one node in its own parent).
     */
    private void addNodes(int nodes, int groupCount) {
        for (int p = currentIndex; p >= 0; p = groups[p * GROUP_FIELDS + PARENT_OFFSET]) {
            groups[p * GROUP_FIELDS + SIZE_OFFSET] += groupCount;
            if (nodes != 0) {
                groups[p * GROUP_FIELDS + INFO_OFFSET] += nodes;
                if (isNode(p)) {
                    nodes = 0;
                }
            }
        }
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
