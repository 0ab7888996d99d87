/*
 * Walks a set of indices packed into one int and returns, for each index, the value at that
 * position in a two-part list, cast through a key's type. Both variants share the same index logic
 * and differ only in the list and key types. Indices below the first part's size read from the
 * first part; larger ones read from the second part at the index minus that size. index holds the
 * next position to read and becomes -1 once the set is exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class BitSetIterator implements Iterator {
    public final byte variant;
    public final Object source;
    public final Object key;
    /**
     * Next position to read, or -1 when none is left; hasNext checks only its sign.
     */
    public int index;
    // The low five bits of the packed value give the first index; the higher bits mark the following ones.
    public int remaining;

    public BitSetIterator(SortedMetadataList sortedMetadataList, NamedKey namedKey, int i) {
        this.variant = 0;
        this.source = sortedMetadataList;
        this.key = namedKey;
        this.index = i & 31;
        // Shifting by index + 5 drops the low five bits and the mask bits up to the first index.
        // For example, packed value 642 gives index 642 & 31 = 2 and remaining 642 >>> 7 = 5,
        // binary 101.
        this.remaining = i >>> (this.index + 5);
    }

    public BitSetIterator(AbstractPackedListView abstractPackedListView, ClassKey classKey, int i) {
        this.variant = 1;
        this.source = abstractPackedListView;
        this.key = classKey;
        this.index = i & 31;
        this.remaining = i >>> (this.index + 5);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                return this.index >= 0;
            default:
                return this.index >= 0;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        switch (this.variant) {
            case 0:
                SortedMetadataList sortedMetadataList = (SortedMetadataList) this.source;
                Interpolation interpolation = sortedMetadataList.metadata1;
                int size = interpolation.size();
                Object obj = i >= size ? sortedMetadataList.metadata2.valueAt(i - size) : interpolation.valueAt(i);
                Object cast = ((NamedKey) this.key).valueType.cast(obj);
                int bits = this.remaining;
                if (bits != 0) {
                    // Each step is the trailing zero count plus one. Continuing the example,
                    // remaining 5 gives a step of 1, so index becomes 3 and remaining becomes 2.
                    // The next call steps by 2 to index 5 with remaining 0, and the call after
                    // that sets index to -1, so the values come from positions 2, 3 and 5.
                    int numberOfTrailingZeros = Integer.numberOfTrailingZeros(bits) + 1;
                    this.remaining >>>= numberOfTrailingZeros;
                    this.index += numberOfTrailingZeros;
                } else {
                    this.index = -1;
                }
                return cast;
            default:
                AbstractPackedListView abstractPackedListView = (AbstractPackedListView) this.source;
                HeatmapUtils heatmapUtils = abstractPackedListView.first;
                int count = heatmapUtils.getCount();
                Object obj2 = i >= count ? abstractPackedListView.second.getValueAt(i - count) : heatmapUtils.getValueAt(i);
                ClassKey classKey = (ClassKey) this.key;
                Object cast2 = classKey.type.cast(obj2);
                int bits2 = this.remaining;
                if (bits2 != 0) {
                    int numberOfTrailingZeros2 = Integer.numberOfTrailingZeros(bits2) + 1;
                    this.remaining >>>= numberOfTrailingZeros2;
                    this.index += numberOfTrailingZeros2;
                } else {
                    this.index = -1;
                }
                return cast2;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
