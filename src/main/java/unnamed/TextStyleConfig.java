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
