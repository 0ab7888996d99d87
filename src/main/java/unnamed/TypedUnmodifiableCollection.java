/*
 * Abstract base for read-only collections whose behavior is picked by the variant byte given at
 * construction. Every mutator throws UnsupportedOperationException in every variant, and the
 * spliterator is built the same way for all of them. toArray follows the Collection contract and
 * picks its element source by variant: 0 uses getInternalArray and fillArrayA, and 1 uses
 * getSourceArray and fillArrayB. Variant 2 or any other value uses getBackingArray, getBaseOffset,
 * getStride and copyTo. Subclasses supply those array hooks and the iterator that copyTo walks.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class TypedUnmodifiableCollection extends AbstractCollection implements Serializable {
    /**
     * Only 0, 1 and 2 have their own toArray paths; every other value behaves as 2.
     */
    public final byte variant;
    /**
     * Zero-length seeds, one per variant, that toArray() hands to toArray(Object[]). An empty
     * collection gets the seed itself back, and a nonempty one gets a new Object[].
     */
    public static final Object[] EMPTY_ARRAY_0 = new Object[0];
    public static final Object[] EMPTY_ARRAY_1 = new Object[0];
    public static final Object[] EMPTY_ARRAY_2 = new Object[0];
    public static final Object[] EMPTY_ARRAY_3 = new Object[0];

    public TypedUnmodifiableCollection(byte variant) {
        this.variant = variant;
    }

    /**
     * The switch changes nothing: each branch throws, as do addAll, clear, remove, removeAll and
     * retainAll below.
     */
    @Override
    public final boolean add(Object o) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) { switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();}
    }
    /**
     * Base bounds for the variant 0 and 1 shortcut copy; both are 0 here, so without overrides
     * that copy is an empty array.
     */
    public int getStartIndex() {
        return 0;
    }
    public int getEndIndex() {
        return 0;
    }
    public int getCapacity() {
        return 0;
    }

    @Override
    public final void clear() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
    /**
     * Throws in every variant unless overridden. Since the base getBackingArray returns null,
     * toArray calls this and getStride only when a subclass supplies a backing array.
     */
    public int getBaseOffset() { switch (this.variant) {
            case 2:
                throw new UnsupportedOperationException();
        default:
        throw new UnsupportedOperationException();}
    }

    public Object[] getBackingArray() { switch (this.variant) {
            case 2:
                return null;
        default:
        return null;}
    }

    @Override
    public final boolean remove(Object object) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(Collection collection) { switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
        default:
        throw new UnsupportedOperationException();}
    }

    @Override
    public final boolean retainAll(Collection collection) { switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
        default:
        throw new UnsupportedOperationException();}
    }

    @Override
    public final Spliterator spliterator() { switch (this.variant) {
            case 0:
                return Spliterators.spliterator(this, 1296);
            case 1:
                return Spliterators.spliterator(this, 1296);
            case 2:
                return Spliterators.spliterator(this, 1296);
        default:
        return Spliterators.spliterator(this, 1296);}
    }

    /**
     * Writes elements from index 0 in iterator order and returns how many it wrote. arr must have
     * room for all of them, or the write past its end throws ArrayIndexOutOfBoundsException.
     */
    public int copyTo(Object[] arr) { int i = 0;
        Iterator iterator = getIterable();
        while (iterator.hasNext()) {
            arr[i++] = iterator.next();}
        return i;
    }

    /**
     * A null array throws NullPointerException. When tArr is too short, a new array is made, taken
     * from the subclass's array when it has one. When tArr is longer, the slot just after the last
     * element is set to null; e.g. size 3 with a length-5 array fills slots 0 to 2 and nulls slot
     * 3.
     */
    @Override
    public final Object[] toArray(Object[] tArr) { switch (this.variant) {
            case 0: {
                if (tArr == null) {
                    throw new NullPointerException();
                } else {
                    int i11 = size();
                    int i12 = tArr.length;
                    if (i12 < i11) {
                        Object[] localobjects = getInternalArray();
                        if (localobjects != null) {
                            // Copies the range getStartIndex() to getCapacity() into an array of
                            // tArr's runtime type and returns it without calling fillArrayA.
                            return Arrays.copyOfRange(localobjects, getStartIndex(), getCapacity(), tArr.getClass());
                        } else {
                            if (i12 != 0) {
                                tArr = Arrays.copyOf(tArr, 0);
                            }

                            // copyOf keeps tArr's component type, so the new array of length
                            // size() matches the caller's element type before filling.
                            tArr = Arrays.copyOf(tArr, i11);
                        }
                    } else if (i12 > i11) {
                        tArr[i11] = null;
                    }

                    // fillArrayA must write the size() elements from index 0; the count it returns
                    // is not used.
                    fillArrayA(tArr);
                    return (Object[]) tArr;
                }
            }
            case 1: {
                if (tArr == null) {
                    throw new NullPointerException();
                } else {
                    int i11 = size();
                    int i12 = tArr.length;
                    if (i12 < i11) {
                        Object[] localobjects = getSourceArray();
                        if (localobjects != null) {
                            return Arrays.copyOfRange(localobjects, getStartIndex(), getCapacity(), tArr.getClass());
                        } else {
                            if (i12 != 0) {
                                tArr = Arrays.copyOf(tArr, 0);
                            }

                            tArr = Arrays.copyOf(tArr, i11);
                        }
                    } else if (i12 > i11) {
                        tArr[i11] = null;
                    }

                    // Same steps as variant 0, but with getSourceArray and fillArrayB.
                    fillArrayB(tArr);
                    return (Object[]) tArr;
                }
            }
            case 2: {
                if (tArr == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    throw nullPointerException;
                } else {
                    int i11 = this.size();
                    int i12 = tArr.length;
                    if (i12 < i11) {
                        Object[] localobjects = this.getBackingArray();
                        if (localobjects != null) {
                            // Here the range runs from getBaseOffset() to getStride(), both of
                            // which throw unless overridden.
                            return Arrays.copyOfRange(localobjects, this.getBaseOffset(), this.getStride(), tArr.getClass());
                        } else {
                            if (i12 != 0) {
                                tArr = Arrays.copyOf(tArr, 0);
                            }

                            tArr = Arrays.copyOf(tArr, i11);
                        }
                    } else if (i12 > i11) {
                        tArr[i11] = null;
                    }

                    // copyTo fills through getIterable rather than through an abstract fill
                    // method.
                    this.copyTo(tArr);
                    return (Object[]) tArr;
                }
            }
        default:
        // The default branch repeats the variant 2 path.
        if (tArr == null) {
            NullPointerException nullPointerException = new NullPointerException();
            throw nullPointerException;
        } else {
            int count = this.size();
            int i12 = tArr.length;
            if (i12 < count) {
                Object[] localobjects = this.getBackingArray();
                if (localobjects != null) {
                    return Arrays.copyOfRange(localobjects, this.getBaseOffset(), this.getStride(), tArr.getClass());
                } else {
                    if (i12 != 0) {
                        tArr = Arrays.copyOf(tArr, 0);
                    }
                    tArr = Arrays.copyOf(tArr, count);
                }
            } else if (i12 > count) {
                tArr[count] = null;
            }
            this.copyTo(tArr);
            return (Object[]) tArr;
        }}
    }
    public int getLimit() {
        return 0;
    }
    /**
     * Like getBaseOffset, throws unless a subclass overrides it.
     */
    public int getStride() { switch (this.variant) {
        case 2:
            throw new UnsupportedOperationException();
        default:
        throw new UnsupportedOperationException();
    }

    }
    /**
     * Per-variant fill hooks: fillArrayB serves variant 1 and fillArrayA serves variant 0, each
     * given an array with room for size() elements.
     */
    public abstract int fillArrayB(Object[] arr);
    public abstract int fillArrayA(Object[] arr);
    /**
     * Returns the array for the variant 1 shortcut copy, or null to fall back to fillArrayB.
     */
    public abstract Object[] getSourceArray();

    @Override
    public final Object[] toArray() { switch (this.variant) {
            case 0:
                return this.toArray(EMPTY_ARRAY_0);
            case 1:
                return this.toArray(EMPTY_ARRAY_1);
            case 2:
                return this.toArray(EMPTY_ARRAY_2);
        default:
        return this.toArray(EMPTY_ARRAY_3);}
    }
    /**
     * Variant 0 counterpart of getSourceArray: a non-null array is copied directly, and null leads
     * to fillArrayA.
     */
    public abstract Object[] getInternalArray();
    /**
     * Iterator walked by copyTo for variant 2 and the default path.
     */
    public abstract ListIteratorProvider getIterable();
}
