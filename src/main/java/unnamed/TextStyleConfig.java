package unnamed;

/**
 * An alignment given as two biases from -1 (start or top) through 0 (centre) to 1 (end or bottom);
 * instances with the same biases are equal.
 */
public final class TextStyleConfig {
    public final float horizontalBias;
    public final float verticalBias;

    public TextStyleConfig(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * Where content of the given size goes inside space of the given size: x in the high 32 bits, y
     * in the low ones. The horizontal bias is mirrored for right-to-left layouts.
     */
    public long align(int width, int height, int spaceWidth, int spaceHeight, LayoutDirection layoutDirection) {
        float centerX = (spaceWidth - width) / 2.0f;
        float centerY = (spaceHeight - height) / 2.0f;
        float resolvedHorizontalBias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1.0f + resolvedHorizontalBias));
        int y = Math.round(centerY * (1.0f + verticalBias));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyleConfig)) {
            return false;
        }
        TextStyleConfig that = (TextStyleConfig) other;
        return Float.compare(horizontalBias, that.horizontalBias) == 0
                && Float.compare(verticalBias, that.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ')';
    }
}
