package unnamed;

import java.util.Arrays;

import androidx.compose.runtime.Composer;

/**
 * A composer as its child contexts (ObserverRegistration) see it: the composition it builds, the
 * context it was made under, and how many child compositions are composing below it.
 *
 * It walks the composition's table with writer and edits it in place (both gaps stay at the end):
 * a started group that matches the next one is entered, otherwise a new group is inserted there
 * and everything started under it is new until it ends; groups not started again are removed when
 * their parent ends, and remembered holders in removed or replaced slots are forgotten.
 */
public final class GroupComposer {
    public final AbstractScheduledTask parent;
    public final TrackedComposition composition;
    public int childrenComposing;
    public final Mutation writer;
    public boolean inserting;
    public long compoundKeyHash;
    /** As the parent context asks (ObserverRegistration hands its own on to nested composers). */
    public final boolean forceRecomposeScopes;
    public final boolean sourceMarkersEnabled;
    /** How many inserted groups are open, and whether the last nextSlot read an existing slot. */
    private int insertDepth;
    private boolean hadNext;
    /** Each open group's parent slot cursor (own slot, own slots end), restored by endGroup. */
    private final IntStack slotStack = new IntStack(16);

    public GroupComposer(AbstractScheduledTask parent, TrackedComposition composition, Mutation writer) {
        this.parent = parent;
        this.composition = composition;
        this.writer = writer;
        this.forceRecomposeScopes = parent.shouldRetry();
        this.sourceMarkersEnabled = parent.isCancelled();
    }

    public final void startGroup(int key, Object objectKey) {
        Mutation w = this.writer;
        int g = w.currentGroup;
        if (!this.inserting && (g >= w.endIndex || w.groups[g * 5] != key || !ComposeParcelUtils.nullSafeEquals(objectKeyAt(g), objectKey))) {
            this.inserting = true;
        }
        if (this.inserting) {
            insertGroup(g, key, objectKey);
            this.insertDepth++;
        }
        int keyHash = objectKey == null ? key : objectKey instanceof Enum ? ((Enum) objectKey).ordinal() : objectKey.hashCode();
        this.compoundKeyHash = Long.rotateLeft(this.compoundKeyHash, 3) ^ keyHash;
        this.slotStack.push(w.currentSlot);
        this.slotStack.push(w.currentSlotEnd);
        w.currentIndex = g;
        w.endIndex = g + w.groups[g * 5 + 3];
        w.currentGroup = g + 1;
        w.currentSlot = w.childIndex(w.groups, g);
        w.currentSlotEnd = w.endIndex(w.groups, w.nodeOf(g + 1));
    }

    /** The group's next own slot, or Composer.Empty while inserting or past its slots. */
    public final Object nextSlot() {
        Mutation w = this.writer;
        this.hadNext = !this.inserting && w.currentSlot < w.currentSlotEnd;
        if (!this.hadNext) {
            return Composer.Companion.getEmpty();
        }
        return w.slots[w.currentSlot++];
    }

    /** Replaces the slot nextSlot just read, or adds one at the group's slot cursor. */
    public final void updateValue(Object value) {
        Mutation w = this.writer;
        if (this.hadNext) {
            Object previous = w.slots[w.currentSlot - 1];
            w.slots[w.currentSlot - 1] = value;
            if (previous instanceof Slot2 && previous != value) {
                ((Slot2) previous).target.onResume();
            }
            return;
        }
        int size = w.size();
        int end = w.slotsGapStart;
        if (w.slotsGapLen == 0) {
            w.slots = Arrays.copyOf(w.slots, Math.max(16, w.slots.length * 2));
            w.slotsGapLen = w.slots.length - end;
        }
        System.arraycopy(w.slots, w.currentSlot, w.slots, w.currentSlot + 1, end - w.currentSlot);
        w.slots[w.currentSlot] = value;
        w.slotsGapStart++;
        w.slotsGapLen--;
        // Later groups' data starts one slot further on.
        for (int i = w.currentIndex + 1; i < size; i++) {
            if (w.groups[i * 5 + 4] >= w.currentSlot) {
                w.groups[i * 5 + 4]++;
            }
        }
        w.currentSlot++;
        w.currentSlotEnd++;
    }

    /**
     * Ends the group the cursor is in: removes its children that were not started again, counts
     * the nodes its children hold (a node group counts as one, its bit in the table says so, as
     * isNode does for this group) and returns to the parent's slot cursor.
     */
    public final void endGroup(boolean isNode) {
        Mutation w = this.writer;
        int g = w.currentIndex;
        if (!this.inserting) {
            removeGroups(w.currentGroup, w.endIndex - w.currentGroup);
        }
        int nodes = 0;
        for (int c = g + 1; c < w.endIndex; c += w.groups[c * 5 + 3]) {
            nodes += w.isNode(c) ? 1 : w.groups[c * 5 + 1] & 0x3ffffff;
        }
        SlotTableUtils.setGroupDataIndex(g, nodes, w.groups);
        Object objectKey = objectKeyAt(g);
        int key = w.groups[g * 5];
        int keyHash = objectKey == null ? key : objectKey instanceof Enum ? ((Enum) objectKey).ordinal() : objectKey.hashCode();
        this.compoundKeyHash = Long.rotateRight(this.compoundKeyHash ^ keyHash, 3);
        w.currentGroup = w.endIndex;
        w.next();
        w.currentSlotEnd = this.slotStack.pop();
        w.currentSlot = this.slotStack.pop();
        if (this.inserting && --this.insertDepth == 0) {
            this.inserting = false;
        }
    }

    /**
     * The composition locals in scope: the map in the aux slot of the nearest enclosing provider
     * group (key 202), or the parent context's when there is none.
     */
    public final SmallImmutableMap currentLocalScope() {
        Mutation w = this.writer;
        for (int g = w.currentIndex; g >= 0; g = w.groups[g * 5 + 2]) {
            int info = w.groups[g * 5 + 1];
            if (w.groups[g * 5] == 202 && (info & 0x10000000) != 0) {
                return (SmallImmutableMap) w.slots[w.groups[g * 5 + 4] + Integer.bitCount(info >>> 29)];
            }
        }
        return this.parent.getLogSink();
    }

    private Object objectKeyAt(int g) {
        int info = this.writer.groups[g * 5 + 1];
        return (info & 0x20000000) == 0 ? null : this.writer.slots[this.writer.groups[g * 5 + 4] + Integer.bitCount(info >>> 30)];
    }

    /** Inserts an empty group at g inside the cursor's group, its object key as its only slot. */
    private void insertGroup(int g, int key, Object objectKey) {
        Mutation w = this.writer;
        int size = w.size();
        int data = w.endIndex(w.groups, w.nodeOf(g));
        if (w.groupGapLen == 0) {
            w.groups = Arrays.copyOf(w.groups, Math.max(80, w.groups.length * 2));
            w.groupGapLen = w.groups.length / 5 - size;
        }
        System.arraycopy(w.groups, g * 5, w.groups, g * 5 + 5, (size - g) * 5);
        w.groupGapStart++;
        w.groupGapLen--;
        for (int i = g + 1; i <= size; i++) {
            if (w.groups[i * 5 + 2] >= g) {
                w.groups[i * 5 + 2]++;
            }
        }
        for (int p = w.currentIndex; p >= 0; p = w.groups[p * 5 + 2]) {
            w.groups[p * 5 + 3]++;
        }
        w.endIndex++;
        w.groups[g * 5] = key;
        w.groups[g * 5 + 1] = objectKey == null ? 0 : 0x20000000;
        w.groups[g * 5 + 2] = w.currentIndex;
        w.groups[g * 5 + 3] = 1;
        w.groups[g * 5 + 4] = data;
        if (objectKey != null) {
            int parentGroup = w.currentIndex;
            int slot = w.currentSlot;
            int slotEnd = w.currentSlotEnd;
            w.currentIndex = g;
            w.currentSlot = data;
            this.hadNext = false;
            updateValue(objectKey);
            w.currentIndex = parentGroup;
            w.currentSlot = slot;
            w.currentSlotEnd = slotEnd;
        }
    }

    /** Removes count groups from g, forgetting the remembered holders in their slots. */
    private void removeGroups(int g, int count) {
        Mutation w = this.writer;
        if (count <= 0) {
            return;
        }
        int size = w.size();
        int from = w.endIndex(w.groups, w.nodeOf(g));
        int to = w.endIndex(w.groups, w.nodeOf(g + count));
        for (int i = from; i < to; i++) {
            if (w.slots[i] instanceof Slot2) {
                ((Slot2) w.slots[i]).target.onResume();
            }
        }
        System.arraycopy(w.groups, (g + count) * 5, w.groups, g * 5, (size - g - count) * 5);
        System.arraycopy(w.slots, to, w.slots, from, w.slotsGapStart - to);
        Arrays.fill(w.slots, w.slotsGapStart - (to - from), w.slotsGapStart, null);
        w.groupGapStart -= count;
        w.groupGapLen += count;
        w.slotsGapStart -= to - from;
        w.slotsGapLen += to - from;
        for (int i = g; i < size - count; i++) {
            if (w.groups[i * 5 + 2] >= g) {
                w.groups[i * 5 + 2] -= count;
            }
            w.groups[i * 5 + 4] -= to - from;
        }
        for (int p = w.currentIndex; p >= 0; p = w.groups[p * 5 + 2]) {
            w.groups[p * 5 + 3] -= count;
        }
        w.endIndex -= count;
    }
}
