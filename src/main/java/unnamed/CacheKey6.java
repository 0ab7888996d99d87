/*
 * Mutable value object holding four integer dimensions, an int array and a strategy reference,
 * with value equality and a copy method. A new instance starts with all four dimensions at -1 and
 * the shared empty defaults.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class CacheKey6 {
    public int bottom;
    public int height;
    public int[] sizes = IndexRange.EMPTY_INTS;
    public IntRangeSet strategy = IndexRange.EMPTY_TEXT;
    public int top;
    public int width;

    public CacheKey6() {
        this.width = -1;
        this.height = -1;
        this.top = -1;
        this.bottom = -1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CacheKey6.class != obj.getClass()) {
            return false;
        }
        CacheKey6 cacheKey6 = (CacheKey6) obj;
        // strategy takes no part in equality, so two keys that differ only in strategy compare
        // equal. hashCode ignores it as well, which keeps the two consistent.
        if (this.width == cacheKey6.width && this.height == cacheKey6.height && this.top == cacheKey6.top && this.bottom == cacheKey6.bottom && Arrays.equals(this.sizes, cacheKey6.sizes)) {
            return true;
        }
        return false;
    }

    public final CacheKey6 copy() {
        CacheKey6 decorationContainer = new CacheKey6();
        decorationContainer.strategy = this.strategy;
        decorationContainer.width = this.width;
        decorationContainer.height = this.height;
        decorationContainer.top = this.top;
        decorationContainer.bottom = this.bottom;
        int[] iArr = this.sizes;
        // An empty array is replaced by the shared empty constant rather than cloned. A non-empty
        // one is cloned so the copy and the original never share the mutable sizes array, while
        // strategy is shared by reference.
        decorationContainer.sizes = iArr.length == 0 ? IndexRange.EMPTY_INTS : (int[]) iArr.clone();
        return decorationContainer;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.sizes) + (Objects.hash(Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.top), Integer.valueOf(this.bottom)) * 31);
    }
}
