/*
 * Keeps an immutable set of longs, where each changing method returns a LongSet instead of
 * modifying one. Values from base up to base + 127 are bits in low and high, and values below base
 * sit in the sorted overflow array. contains, add and remove pick one of these three regions from
 * the offset value - base. add also slides the window up when a value lies 128 or more above base,
 * spilling set bits that fall below the new base into overflow and then retrying. union and
 * difference combine bit words directly when both sets share base and the same overflow array, and
 * otherwise replay each value of one set through add or remove.
 */
package unnamed;

import androidx.collection.MutableLongList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable set of longs: a 128-bit window (low and high words) starting at base,
 * plus a sorted array of the values that lie below base.
 */
public final class LongSet implements Iterable, ChunkedList {
    /**
     * Shared empty set with zero words, base 0 and no overflow. union and difference test for it
     * by reference, so only this instance takes their shortcuts.
     */
    public static final LongSet EMPTY = new LongSet(0L, 0L, 0L, null);
    /**
     * Start of the bit window: bit i of low stands for base + i and bit i of high for base + 64 +
     * i, so base 128 with bit 8 of high set holds 200.
     */
    public final long base;
    /**
     * Values below base in ascending order. It is null rather than a zero-length array when there
     * are none, and contains and remove check for null before searching.
     */
    public final long[] overflow;
    public final long low;
    public final long high;

    /**
     * Takes the words in the order high, low, base, overflow, which differs from the field order,
     * and stores them unchecked; callers must pass an ascending overflow that lies below base.
     */
    public LongSet(final long high, final long low, final long base, final long[] overflow) {
        this.high = high;
        this.low = low;
        this.base = base;
        this.overflow = overflow;
    }

    public boolean contains(final long value) {
        // Each branch keys on the offset from base: base 64 and value 70 give offset 6, so bit 6
        // of low is tested.
        final long offset = value - this.base;
        if (ComposeParcelUtils.compareLongs(offset, 0L) >= 0 && ComposeParcelUtils.compareLongs(offset, 64L) < 0) {
            return (1L << (int)offset & this.low) != 0x0L;
        }
        if (ComposeParcelUtils.compareLongs(offset, 64L) >= 0 && ComposeParcelUtils.compareLongs(offset, 128L) < 0) {
            return (1L << (int)offset - 64 & this.high) != 0x0L;
        }
        // Offsets of 128 or more give false, and only values below the window are looked up in
        // overflow, by binary search over its ascending order.
        return ComposeParcelUtils.compareLongs(offset, 0L) <= 0 && this.overflow != null && EmptyObjectArray.binarySearch(value, this.overflow) >= 0;
    }

    public LongSet add(final long value) {
        long base = this.base;
        final long offset = value - base;
        final int lowCompare = ComposeParcelUtils.compareLongs(offset, 0L);
        long low = this.low;
        // Inside the low word, an unset bit yields a copy with that bit set; a bit that is already
        // set falls through to return this unchanged.
        if (lowCompare >= 0 && ComposeParcelUtils.compareLongs(offset, 64L) < 0) {
            final long bit = 1L << (int)offset;
            if ((low & bit) == 0x0L) {
                return new LongSet(this.high, low | bit, this.base, this.overflow);
            }
        }
        else {
            final int highCompare = ComposeParcelUtils.compareLongs(offset, 64L);
            long high = this.high;
            // The high word takes offsets 64 to 127 as bits 0 to 63, with the same rule of copying
            // or returning this.
            if (highCompare >= 0 && ComposeParcelUtils.compareLongs(offset, 128L) < 0) {
                final long bit = 1L << (int)offset - 64;
                if ((high & bit) == 0x0L) {
                    return new LongSet(high | bit, this.low, this.base, this.overflow);
                }
            }
            else {
                final int aboveCompare = ComposeParcelUtils.compareLongs(offset, 128L);
                final long[] overflow = this.overflow;
                if (aboveCompare >= 0) {
                    // A value at least 128 above base means the window must move; if the value is
                    // already present, the method ends at return this.
                    if (!this.contains(value)) {
                        // Move the window up towards the new value, spilling bits that fall below it into the sorted array
                        long newBase = (value + 1L) / 64L * 64L;
                        // When value + 1 wraps past the long range the product comes out negative,
                        // and a fixed base is used instead.
                        if (ComposeParcelUtils.compareLongs(newBase, 0L) < 0) {
                            newBase = 9223372036854775680L;
                        }
                        MutableLongList buffer = null;
                        long newLow;
                        while (true) {
                            // Each pass drops one 64-bit word off the bottom of the window. Once
                            // base reaches the target, the remaining low becomes the new low word;
                            // otherwise the set bits of low are spilled and high slides down into
                            // low.
                            if (ComposeParcelUtils.compareLongs(base, newBase) >= 0) {
                                newBase = base;
                                newLow = low;
                                break;
                            }
                            newLow = 0L;
                            if (low != 0L) {
                                if (buffer == null) {
                                    // The first spill copies the current overflow into a growable
                                    // list. Spilled values are at or above the old base and arrive
                                    // in ascending order, so appending them after the copy keeps
                                    // the list sorted.
                                    if (overflow != null) {
                                        final long[] copy = Arrays.copyOf(overflow, overflow.length);
                                        buffer = new MutableLongList(copy.length);
                                        final int size = buffer._size;
                                        if (size < 0) {
                                            DispatchHelper.throwIndexOutOfBounds("");
                                            throw null;
                                        }
                                        if (copy.length != 0) {
                                            final int required = copy.length + size;
                                            long[] data = buffer.content;
                                            if (data.length < required) {
                                                // Grows the backing array to the larger of the
                                                // required size and one and a half times its current
                                                // length.
                                                data = Arrays.copyOf(data, Math.max(required, 3 * data.length / 2));
                                                buffer.content = data;
                                            }
                                            final int currentSize = buffer._size;
                                            if (size != currentSize) {
                                                ArrayUtils.copyRange(data, data, copy.length + size, size, currentSize);
                                            }
                                            ArrayUtils.copyRange(copy, data, size, 0, copy.length);
                                            buffer._size += copy.length;
                                        }
                                    }
                                    else {
                                        buffer = new MutableLongList();
                                    }
                                }
                                for (int i = 0; i < 64; ++i) {
                                    if ((1L << i & low) != 0x0L) {
                                        buffer.add(i + base);
                                    }
                                }
                            }
                            // With high empty there is nothing left to shift, so the loop ends
                            // with newLow still 0 and newBase at the rounded target.
                            if (high == 0L) {
                                break;
                            }
                            base += 64L;
                            low = high;
                            high = 0L;
                        }
                        long[] newOverflow;
                        // The list is turned back into a plain array of exactly its size; an empty
                        // list keeps the old overflow.
                        if (buffer != null) {
                            final int size = buffer._size;
                            if (size == 0) {
                                newOverflow = null;
                            }
                            else {
                                newOverflow = new long[size];
                                final long[] data = buffer.content;
                                for (int i = 0; i < size; ++i) {
                                    newOverflow[i] = data[i];
                                }
                            }
                            if (newOverflow == null) {
                                newOverflow = overflow;
                            }
                        }
                        else {
                            newOverflow = overflow;
                        }
                        // Retries the add on the moved window, where the value now falls in the
                        // low word or, as with 255 above, just below base into overflow.
                        return new LongSet(high, newLow, newBase, newOverflow).add(value);
                    }
                }
                else {
                    // A value below base goes into overflow, and a null array becomes a
                    // one-element array.
                    if (overflow == null) {
                        final long[] single = {value};
                        return new LongSet(this.high, this.low, this.base, single);
                    }
                    final int index = EmptyObjectArray.binarySearch(value, overflow);
                    if (index < 0) {
                        // The negative search result encodes the insertion point as -(insertAt +
                        // 1). For overflow [2, 5, 9] and value 7, the result -3 gives insertAt 2
                        // and the array [2, 5, 7, 9]. A non-negative result means the value is
                        // present, so the method returns this.
                        final int insertAt = -(index + 1);
                        final int length = overflow.length;
                        final long[] grown = new long[length + 1];
                        ArrayUtils.copyRange(overflow, grown, 0, 0, insertAt);
                        ArrayUtils.copyRange(overflow, grown, insertAt + 1, insertAt, length);
                        grown[insertAt] = value;
                        return new LongSet(this.high, this.low, this.base, grown);
                    }
                }
            }
        }
        // Reached when the value is already in the set, so no new instance is made.
        return this;
    }

    public LongSet remove(final long value) {
        final long offset = value - this.base;
        // Removing a bit that is not set returns this. Otherwise a copy with that one bit cleared
        // comes back.
        if (ComposeParcelUtils.compareLongs(offset, 0L) >= 0 && ComposeParcelUtils.compareLongs(offset, 64L) < 0) {
            final long bit;
            if ((bit = 1L << (int)offset & this.low) == 0x0L) {
                return this;
            }
            final long high = this.high;
            return new LongSet(high, this.low & ~bit, this.base, this.overflow);
        }
        else if (ComposeParcelUtils.compareLongs(offset, 64L) >= 0 && ComposeParcelUtils.compareLongs(offset, 128L) < 0) {
            final long bit;
            if ((bit = 1L << (int)offset - 64 & this.high) == 0x0L) {
                return this;
            }
            final long low = this.low;
            return new LongSet(this.high & ~bit, low, this.base, this.overflow);
        }
        else if (ComposeParcelUtils.compareLongs(offset, 0L) < 0 && this.overflow != null) {
            final int index = EmptyObjectArray.binarySearch(value, this.overflow);
            if (index < 0) {
                return this;
            }
            final int length = this.overflow.length;
            final int newLength = length - 1;
            long[] array = null;
            // Removing the last overflow value leaves null rather than a zero-length array.
            // Otherwise the elements before index are copied in place and the ones after it move
            // one slot earlier, so [2, 5, 9] minus 5 gives [2, 9].
            if (newLength != 0) {
                final long[] shrunk = new long[newLength];
                if (index > 0) {
                    ArrayUtils.copyRange(this.overflow, shrunk, 0, 0, index);
                }
                if (index < newLength) {
                    ArrayUtils.copyRange(this.overflow, shrunk, index, index + 1, length);
                }
                array = shrunk;
            }
            return new LongSet(this.high, this.low, this.base, array);
        }
        else {
            return this;
        }
    }

    public LongSet union(final LongSet set) {
        // The shortcuts compare by reference to EMPTY, so a different empty set goes through the
        // general path.
        if (set == LongSet.EMPTY) {
            return this;
        }
        if (this == LongSet.EMPTY) {
            return set;
        }
        final long otherBase = set.base;
        final long otherBitsBase = set.base;
        final long[] otherOverflow = set.overflow;
        final long otherLow = set.low;
        final long otherHigh = set.high;
        final long thisBase = this.base;
        final long thisLow = this.low;
        final long thisHigh = this.high;
        // With equal base and the very same overflow array, OR-ing the two pairs of words gives
        // the union and overflow needs no merge.
        if (otherBase == thisBase && otherOverflow == this.overflow) {
            return new LongSet(thisHigh | otherHigh, thisLow | otherLow, thisBase, this.overflow);
        }
        long[] thisOverflow = this.overflow;
        // Otherwise values are added one at a time through add. When this set has no overflow, its
        // window bits are added into the other set; when it has one, each value of the other set
        // is added into this one.
        if (thisOverflow == null) {
            // Fold this set's values into the other set
            LongSet result = set;
            if (this.overflow != null) {
                final int length = this.overflow.length;
                result = set;
                for (int i = 0; i < length; ++i) {
                    result = result.add(thisOverflow[i]);
                }
            }
            final long foldBase = this.base;
            if (thisLow != 0L) {
                // Bits are replayed as base + i for low and base + 64 + i for high, so add sees
                // each word's values in ascending order.
                for (int i = 0; i < 64; ++i) {
                    if ((1L << i & thisLow) != 0x0L) {
                        result = result.add(i + foldBase);
                    }
                }
            }
            if (thisHigh != 0L) {
                for (int i = 0; i < 64; ++i) {
                    if ((1L << i & thisHigh) != 0x0L) {
                        result = result.add(i + foldBase + 64L);
                    }
                }
            }
            return result;
        }
        LongSet result = this;
        // The other set's overflow goes in first, then its low word, then its high word, each
        // value through add, which may slide the window up.
        if (otherOverflow != null) {
            for (int i = 0; i < otherOverflow.length; ++i) {
                result = result.add(otherOverflow[i]);
            }
        }
        if (otherLow != 0L) {
            for (int i = 0; i < 64; ++i) {
                if ((1L << i & otherLow) != 0x0L) {
                    result = result.add(i + otherBitsBase);
                }
            }
        }
        if (otherHigh != 0L) {
            for (int i = 0; i < 64; ++i) {
                if ((1L << i & otherHigh) != 0x0L) {
                    result = result.add(i + otherBitsBase + 64L);
                }
            }
        }
        return result;
    }

    public LongSet difference(final LongSet set) {
        if (set == LongSet.EMPTY) {
            return this;
        }
        if (this == LongSet.EMPTY) {
            return LongSet.EMPTY;
        }
        final long otherBase = set.base;
        final long otherBitsBase = set.base;
        final long[] otherOverflow = set.overflow;
        final long otherLow = set.low;
        final long otherHigh = set.high;
        final long thisBase = this.base;
        // With equal base and the same overflow array, clearing the other set's bits from each
        // word gives the result, and the shared overflow is kept as it is.
        if (otherBase == thisBase && otherOverflow == this.overflow) {
            return new LongSet(this.high & ~otherHigh, this.low & ~otherLow, thisBase, this.overflow);
        }
        // Otherwise each value of the other set is removed through remove, which returns the same
        // instance for absent values, so the result is this when nothing overlaps.
        LongSet result = this;
        if (otherOverflow != null) {
            for (int length = otherOverflow.length, i = 0; i < length; ++i) {
                result = result.remove(otherOverflow[i]);
            }
        }
        if (otherLow != 0L) {
            for (int i = 0; i < 64; ++i) {
                if ((1L << i & otherLow) != 0x0L) {
                    result = result.remove(i + otherBitsBase);
                }
            }
        }
        if (otherHigh != 0L) {
            for (int i = 0; i < 64; ++i) {
                if ((1L << i & otherHigh) != 0x0L) {
                    result = result.remove(i + otherBitsBase + 64L);
                }
            }
        }
        return result;
    }

    @Override
    public Iterator iterator() {
        // Elements come out as Number objects, and toString relies on that when it calls
        // longValue.
        return new IterableSource(new LongSetIterator(this, null), (byte)1).iterator();
    }

    @Override
    public String toString() {
        // The prefix is Object's default string of class name and hash, so a set holding 3 and 200
        // prints as that prefix followed by [3, 200].
        final String prefix = super.toString();
        final ArrayList<String> parts = new ArrayList<>(CollectionHelpers.sizeOrDefault(this, 10));
        for (final Object element : this) {
            parts.add(String.valueOf(((Number)element).longValue()));
        }
        final StringBuilder joined = new StringBuilder();
        int count = 0;
        for (final String part : parts) {
            // A comma and a space go before each part except the first, so an empty set prints an
            // empty pair of brackets.
            if (++count > 1) {
                joined.append(", ");
            }
            joined.append(part);
        }
        return prefix + " [" + joined.toString() + "]";
    }
}
