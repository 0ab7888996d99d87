/*
 * A vertical alignment given by a bias, where -1 is the top edge, 0 the center and 1 the bottom
 * edge of the free space.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        // Comparing with Float.compareTo makes NaN equal to NaN and 0.0 differ from -0.0, which
        // matches Float.hashCode below.
        Float valueOf = Float.valueOf(this.bias);
        Float valueOf2 = Float.valueOf(((VerticalBias) obj).bias);
        valueOf.getClass();
        valueOf2.getClass();
        return valueOf.compareTo(valueOf2) == 0;
    }

    public final int computePosition(int i, int i2) {
        // Half the free space times (bias + 1): with i = 100 and i2 = 300, bias 0 gives round(100
        // × 1) = 100 and bias 0.5 gives 150.
        return Math.round(((i2 - i) / 2.0f) * (this.bias + 1.0f));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(bias=");
        sb.append(this.bias);
        sb.append(')');
        return sb.toString();
    }
}
