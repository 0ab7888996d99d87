/*
 * Places an item within the available width using a bias, where -1 is the start edge and 1 the end
 * edge, mirrored for non-Ltr layouts; equality and hashing use the bias alone.
 */
package unnamed;

public final class HorizontalBias implements Measurer {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public final int measure(int size, int space, LayoutDirection layoutDirection) {
        float bias = this.bias;
        // The offset is (b+1) times half the free space, with b negated for non-Ltr directions;
        // e.g. size 20, space 100, bias 0.5 gives 1.5*40=60 in Ltr and 0.5*40=20 otherwise.
        return Math.round(((layoutDirection == LayoutDirection.Ltr ? bias : bias * -1.0f) + 1.0f) * ((space - size) / 2.0f));
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
