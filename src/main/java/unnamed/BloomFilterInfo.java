/*
 * Immutable value pairing a Bloom filter with whether it was applied, its hash count, bitmap
 * length and padding. Equality, hashing and the string form are all built from these five fields.
 */
package unnamed;

public final class BloomFilterInfo {
    public final BloomFilter bloomFilter;
    public final boolean applied;
    public final int hashCount;
    public final int bitmapLength;
    public final int padding;

    public BloomFilterInfo(final BloomFilter bloomFilter, final boolean applied, final int hashCount, final int bitmapLength, final int padding) {
        this.bloomFilter = bloomFilter;
        this.applied = applied;
        this.hashCount = hashCount;
        this.bitmapLength = bitmapLength;
        this.padding = padding;
    }

    /**
     * Two instances are equal when their filters are equal (two null filters count as equal) and
     * all four primitive fields match. Comparing an object with itself returns true at once.
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b2;
        final boolean b = b2 = true;
        if (o != this) {
            b2 = (o instanceof BloomFilterInfo && (this.bloomFilter == null ? ((BloomFilterInfo) o).bloomFilter == null : this.bloomFilter.equals(((BloomFilterInfo) o).bloomFilter)) && this.applied == ((BloomFilterInfo) o).applied && this.hashCount == ((BloomFilterInfo) o).hashCount && this.bitmapLength == ((BloomFilterInfo) o).bitmapLength && this.padding == ((BloomFilterInfo) o).padding && b);
        }
        return b2;
    }

    /**
     * Starts from the filter's hash (0 when null) XORed with a fixed seed, then folds in each
     * later field by multiplying by 1000003 and XORing. Booleans become 1231 or 1237, so equal
     * instances always hash alike.
     */
    @Override
    public final int hashCode() {
        final BloomFilter bloomFilter = this.bloomFilter;
        return ((((((((bloomFilter == null) ? 0 : bloomFilter.hashCode()) ^ 0xF4243) * 1000003) ^ (this.applied ? 1231 : 1237)) * 1000003) ^ this.hashCount) * 1000003 ^ this.bitmapLength) * 1000003 ^ this.padding;
    }

    @Override
    public final String toString() {
        // Padding is appended last; the helper adds it together with the closing brace.
        final StringBuilder append = new StringBuilder("ExistenceFilterBloomFilterInfo{bloomFilter=").append(this.bloomFilter).append(", applied=").append(this.applied).append(", hashCount=").append(this.hashCount).append(", bitmapLength=").append(this.bitmapLength).append(", padding=");
        return Strings.appendIntAndString(this.padding, "}", append);
    }
}
