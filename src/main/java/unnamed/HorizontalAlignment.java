/*
 * Positions a popup along one axis from a horizontal bias, with a fixed margin of 0 that appears
 * in toString and in hashCode.
 */
package unnamed;

public final class HorizontalAlignment implements PopupPositionProviderContract {
    public final HorizontalBias alignment;

    public HorizontalAlignment(HorizontalBias alignmentBias) {
        this.alignment = alignmentBias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalAlignment) {
            HorizontalAlignment horizontalAlignment = (HorizontalAlignment) obj;
            if (this.alignment.equals(horizontalAlignment.alignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.alignment.bias) * 31;
        return Integer.hashCode(0) + hashCode;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }

    @Override // unnamed.PopupPositionProviderContract
    public final int calculatePosition(IntRect intRect, long j, int i, LayoutDirection layoutDirection) {
        // The high 32 bits of j give the size i2 that i is compared against.
        int i2 = (int) (j >> 32);
        // When i is at least i2, the result centers i over i2 and is zero or negative: i = 120 and
        // i2 = 100 give round(-10) = -10. f is 1.0 for either layout direction.
        if (i >= i2) {
            float f = 1.0f + (layoutDirection == LayoutDirection.Ltr ? 0.0f : -0.0f);
            return Math.round(f * ((i2 - i) / 2.0f));
        }
        // Otherwise the bias result is clamped to the range 0 to i2 - i, so for i = 40 and i2 =
        // 100 it stays within 0 to 60.
        return MathUtils.coerceIn(this.alignment.measure(i, i2, layoutDirection), 0, i2 - i);
    }
}
