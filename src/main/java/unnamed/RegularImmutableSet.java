package unnamed;

import java.util.Iterator;

/**
 * The ImmutableSet of two or more elements (and the shared empty one) that ImmutableSet.construct
 * builds: elements in insertion order, plus an open-addressing table of size mask + 1 probed the
 * way construct filled it. hash is the sum of the element hash codes.
 */
public final class RegularImmutableSet extends ImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet(int hash, int mask, int size, Object[] elements, Object[] table) {
        super((byte) 3);
        this.hash = hash;
        this.mask = mask;
        this.size = size;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public final boolean contains(Object target) {
        Object[] table = this.table;
        if (target == null || table.length == 0) {
            return false;
        }
        // Smear the hash code the way construct did, then probe linearly.
        for (int i = (int) (Integer.rotateLeft((int) (target.hashCode() * -862048943L), 15) * 461845907L); ; i++) {
            Object candidate = table[i & this.mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ListIteratorProvider getIterable() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList2 createAsList() {
        return ImmutableList2.wrap(this.size, this.elements);
    }

    @Override
    public final int copyTo(Object[] dst) {
        System.arraycopy(this.elements, 0, dst, 0, this.size);
        return this.size;
    }

    // toArray copies straight from elements[0 .. size).
    @Override
    public final Object[] getBackingArray() {
        return this.elements;
    }

    @Override
    public final int getBaseOffset() {
        return 0;
    }

    @Override
    public final int getStride() {
        return this.size;
    }
}
