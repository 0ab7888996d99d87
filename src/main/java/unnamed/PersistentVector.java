/*
 * An immutable list of more than 32 elements, kept as a 32-way trie of leaves plus a tail array
 * holding the last 1 to 32 elements. Each update copies only the arrays on the path it changes and
 * returns a new vector that shares the rest. Appends fill the tail, then push it into the trie
 * through growRoot and pushPath. Inserts and removals inside the trie shift elements leaf by leaf,
 * passing the element that spills over through a Listener8 carry.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector extends ImmutableListBase {
    /**
     * The top trie node; with shift 0 it is itself the leaf holding elements 0 to 31.
     */
    public final Object[] root;
    /**
     * Drops by 5 per level down to 0 at the leaves; listIterator turns it into a height of shift/5
     * + 1, so shift 10 gives 3.
     */
    public final int shift;
    public final int size;
    public final Object[] tail;

    /**
     * Sizes of 32 or fewer are rejected through Preconditions4.
     */
    public PersistentVector(int size, int shift, Object[] root, Object[] tail) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        if (!(getSize() > 32)) {
            Preconditions4.throwIllegalArgument("Trie-based persistent vector should have at least 33 elements, got " + getSize());
        }
        int length = tail.length;
    }

    /**
     * Copies the path to the slot of index getSize()-1 and hangs tailNode there as a leaf,
     * allocating any missing nodes on the way; the receiver's arrays are never written.
     */
    public final Object[] pushPath(int level, Object[] node, Object[] tailNode) {
        Object[] copyOf;
        int slot = DelayHelper.indexAt(getSize() - 1, level);
        if (node != null) {
            copyOf = Arrays.copyOf(node, 32);
        } else {
            copyOf = new Object[32];
        }
        // At level 5 the slot holds leaves, so tailNode goes in directly. Higher levels recurse
        // into the copied child, which is null where the path does not exist yet.
        if (level == 5) {
            copyOf[slot] = tailNode;
        } else {
            copyOf[slot] = pushPath(level - 5, (Object[]) copyOf[slot], tailNode);
        }
        return copyOf;
    }

    /**
     * With shift 5 the root holds 32 leaves. At size 1056 (1024 in the trie plus 32 in the tail),
     * 1056 >> 5 = 33 > 32, so a new root is needed. At shift 0, size 64 gives 2 > 1.
     */
    public final PersistentVector growRoot(Object[] oldRoot, Object[] filledTail, Object[] newTail) {
        int currentSize = this.size;
        int level = this.shift;
        if (currentSize >> 5 > 1 << level) {
            // The trie is full: push the old root one level down.
            Object[] newRoot = new Object[32];
            newRoot[0] = oldRoot;
            level += 5;
            Object[] pushed = pushPath(level, newRoot, filledTail);
            return new PersistentVector(currentSize + 1, level, pushed, newTail);
        }
        Object[] pushed = pushPath(level, oldRoot, filledTail);
        return new PersistentVector(currentSize + 1, level, pushed, newTail);
    }

    /**
     * Inserts element in the leaf for index and shifts the leaf's later elements right, which
     * drops its old slot 31 into carry. The loop then feeds carry into the front of each following
     * sibling, so carry ends with the trie's former last element, which addAt moves into the tail.
     */
    public static Object[] insertSwapTail(Object[] node, int level, int index, Object element, Listener8 carry) {
        int slot = DelayHelper.indexAt(index, level);
        if (level == 0) {
            Object[] leaf = slot == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArrayUtils.copyRange(slot + 1, slot, 31, node, leaf);
            carry.value = node[31];
            leaf[slot] = element;
            return leaf;
        }
        Object[] copyOf = Arrays.copyOf(node, 32);
        int childLevel = level - 5;
        Object child = node[slot];
        child.getClass();
        copyOf[slot] = insertSwapTail((Object[]) child, childLevel, index, element, carry);
        int next = slot + 1;
        if (next < 32) {
            // The loop stops at the first empty slot; the break at 31 keeps i inside a full node.
            for (int i = next; copyOf[i] != null; i++) {
                Object sibling = node[i];
                sibling.getClass();
                copyOf[i] = insertSwapTail((Object[]) sibling, childLevel, 0, carry.value, carry);
                if (i == 31) {
                    break;
                }
            }
        }
        return copyOf;
    }

    /**
     * Removes tail position index. A tail longer than one shifts left and nulls its last slot. A
     * one-element tail would empty, so the trie's last leaf is popped to become the tail, and the
     * height drops when only one child remains.
     */
    public final ImmutableListBase sliceTo(Object[] trieRoot, int tailOffset, int level, int index) {
        int tailSize = getSize() - tailOffset;
        if (tailSize == 1) {
            if (level == 0) {
                if (trieRoot.length == 33) {
                    trieRoot = Arrays.copyOf(trieRoot, 32);
                }
                return new SingleLeafVector(trieRoot);
            }
            Listener8 carry = new Listener8(null);
            Object[] newRoot = popTailNode(trieRoot, level, tailOffset - 1, carry);
            newRoot.getClass();
            Object popped = carry.value;
            popped.getClass();
            Object[] newTail = (Object[]) popped;
            if (newRoot[1] == null) {
                Object onlyChild = newRoot[0];
                onlyChild.getClass();
                return new PersistentVector(tailOffset, level - 5, (Object[]) onlyChild, newTail);
            }
            return new PersistentVector(tailOffset, level, newRoot, newTail);
        }
        Object[] currentTail = this.tail;
        Object[] copyOf = Arrays.copyOf(currentTail, 32);
        int lastIndex = tailSize - 1;
        if (index < lastIndex) {
            ArrayUtils.copyRange(index, index + 1, tailSize, currentTail, copyOf);
        }
        copyOf[lastIndex] = null;
        return new PersistentVector((tailOffset + tailSize) - 1, level, trieRoot, copyOf);
    }

    public static Object[] setInTrie(int level, int index, Object element, Object[] node) {
        int slot = DelayHelper.indexAt(index, level);
        Object[] copyOf = Arrays.copyOf(node, 32);
        if (level == 0) {
            copyOf[slot] = element;
        } else {
            Object child = copyOf[slot];
            child.getClass();
            copyOf[slot] = setInTrie(level - 5, index, element, (Object[]) child);
        }
        return copyOf;
    }

    /**
     * size-1 rounded down to a multiple of 32. Size 70 gives 64 (a tail of 6) and size 64 gives 32
     * (a full tail), so the tail is never empty.
     */
    public final int tailOffset() {
        return (getSize() - 1) & (-32);
    }

    /**
     * An index equal to size appends. An index in the tail is inserted there. Otherwise the
     * element pushed out of the trie becomes the tail's first.
     */
    @Override
    public final ImmutableListBase addAt(int index, Object element) {
        int currentSize = this.size;
        PlatformUtils.checkIndex(index, currentSize);
        if (index == currentSize) {
            return plus(element);
        }
        int tailOffset = tailOffset();
        Object[] trieRoot = this.root;
        if (index >= tailOffset) {
            return appendWithTail(index - tailOffset, element, trieRoot);
        }
        Listener8 carry = new Listener8(null);
        Object[] newRoot = insertSwapTail(trieRoot, this.shift, index, element, carry);
        return appendWithTail(0, carry.value, newRoot);
    }

    @Override
    public final ListIterator listIterator(int index) {
        PlatformUtils.checkIndex(index, this.size);
        return new PersistentVectorIterator(index, this.size, (this.shift / 5) + 1, this.root, this.tail);
    }

    /**
     * Hands the leaf for index back in carry and returns the copied path without it. A node left
     * empty at slot 0 returns null, so its parent clears that slot too.
     */
    public static Object[] popTailNode(Object[] node, int level, int index, Listener8 carry) {
        Object[] newChild;
        int slot = DelayHelper.indexAt(index, level);
        if (level == 5) {
            carry.value = node[slot];
            newChild = null;
        } else {
            Object child = node[slot];
            child.getClass();
            newChild = popTailNode((Object[]) child, level - 5, index, carry);
        }
        if (newChild == null && slot == 0) {
            return null;
        }
        Object[] copyOf = Arrays.copyOf(node, 32);
        copyOf[slot] = newChild;
        return copyOf;
    }

    /**
     * At size 64 the tail is full (tailOffset 32), so the element starts a new tail. At size 70
     * the element goes into tail slot 6.
     */
    @Override
    public final ImmutableListBase plus(Object element) {
        int tailOffset = tailOffset();
        int currentSize = this.size;
        int tailSize = currentSize - tailOffset;
        if (tailSize < 32) {
            Object[] copyOf = Arrays.copyOf(this.tail, 32);
            copyOf[tailSize] = element;
            return new PersistentVector(currentSize + 1, this.shift, this.root, copyOf);
        }
        Object[] newTail = new Object[32];
        newTail[0] = element;
        return growRoot(this.root, this.tail, newTail);
    }

    /**
     * Trie elements after index shift left, tail[0] fills the trie's last slot, and sliceTo then
     * drops tail position 0.
     */
    @Override
    public final ImmutableListBase removeAt(int index) {
        PlatformUtils.checkElementIndex(index, getSize());
        int tailOffset = tailOffset();
        int level = this.shift;
        Object[] trieRoot = this.root;
        if (index >= tailOffset) {
            return sliceTo(trieRoot, tailOffset, level, index - tailOffset);
        }
        return sliceTo(removeLastLeaf(trieRoot, level, index, new Listener8(this.tail[0])), tailOffset, level, 0);
    }

    /**
     * Siblings to the right of slot go first, from the last one down, because carry flows
     * leftward: each leaf takes carry into slot 31 and passes its old slot 0 to its left
     * neighbour. A null node[31] means the last used slot is found from tailOffset()-1.
     */
    public final Object[] removeLastLeaf(Object[] node, int level, int index, Listener8 carry) {
        int slot = DelayHelper.indexAt(index, level);
        int lastSlot = 31;
        if (level == 0) {
            Object[] leaf = slot == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArrayUtils.copyRange(slot, slot + 1, 32, node, leaf);
            leaf[31] = carry.value;
            carry.value = node[slot];
            return leaf;
        }
        if (node[31] == null) {
            lastSlot = DelayHelper.indexAt(tailOffset() - 1, level);
        }
        Object[] copyOf = Arrays.copyOf(node, 32);
        int childLevel = level - 5;
        int next = slot + 1;
        if (next <= lastSlot) {
            while (true) {
                Object sibling = copyOf[lastSlot];
                sibling.getClass();
                copyOf[lastSlot] = removeLastLeaf((Object[]) sibling, childLevel, 0, carry);
                if (lastSlot == next) {
                    break;
                }
                lastSlot--;
            }
        }
        Object child = copyOf[slot];
        child.getClass();
        copyOf[slot] = removeLastLeaf((Object[]) child, childLevel, index, carry);
        return copyOf;
    }

    /**
     * index & 31 is the position in the final array; for example, 69 in a 70-element vector is
     * tail slot 5.
     */
    @Override
    public final Object get(int index) {
        PlatformUtils.checkElementIndex(index, getSize());
        Object[] node;
        if (tailOffset() <= index) {
            node = this.tail;
        } else {
            node = this.root;
            for (int level = this.shift; level > 0; level -= 5) {
                Object child = node[DelayHelper.indexAt(index, level)];
                child.getClass();
                node = (Object[]) child;
            }
        }
        return node[index & 31];
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final ImmutableListBase setAt(int index, Object element) {
        int currentSize = this.size;
        PlatformUtils.checkElementIndex(index, currentSize);
        int tailIndex = index & 31;
        if (tailOffset() <= index) {
            Object[] copyOf = Arrays.copyOf(this.tail, 32);
            copyOf[tailIndex] = element;
            return new PersistentVector(currentSize, this.shift, this.root, copyOf);
        }
        return new PersistentVector(currentSize, this.shift, setInTrie(this.shift, index, element, this.root), this.tail);
    }

    @Override
    public final ListBuilder newBuilder() {
        return new ListBuilder(this, this.root, this.tail, this.shift);
    }

    @Override
    public final ImmutableListBase sortedWith(SortOrder order) {
        ListBuilder builder = new ListBuilder(this, this.root, this.tail, this.shift);
        builder.sortInPlace(order);
        return builder.build();
    }

    /**
     * When the tail has room the vector just grows by one; the new element shifts later tail
     * elements right.
     */
    public final PersistentVector appendWithTail(int index, Object element, Object[] trieRoot) {
        int tailSize = getSize() - tailOffset();
        Object[] currentTail = this.tail;
        Object[] copyOf = Arrays.copyOf(currentTail, 32);
        if (tailSize < 32) {
            ArrayUtils.copyRange(index + 1, index, tailSize, currentTail, copyOf);
            copyOf[index] = element;
            return new PersistentVector(getSize() + 1, this.shift, trieRoot, copyOf);
        }
        // The tail is full: its last element moves into a fresh tail.
        Object lastElement = currentTail[31];
        ArrayUtils.copyRange(index + 1, index, tailSize - 1, currentTail, copyOf);
        copyOf[index] = element;
        Object[] newTail = new Object[32];
        newTail[0] = lastElement;
        return growRoot(trieRoot, copyOf, newTail);
    }
}
