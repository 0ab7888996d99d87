/*
 * Immutable foreground style that pairs a ProgressCallback brush with a float alpha. getBrush
 * returns the stored brush, and getColorValue always returns Color2.UNSPECIFIED through
 * getVersion.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
    /**
     * The result never depends on the instance, so every BrushStyle reports the same colour value.
     */
    public final long getVersion() {
        // Reads the Color2 field to make sure the class is initialised.
        int stable = Color2.STABLE;
        return Color2.UNSPECIFIED;
    }

    public BrushStyle(ProgressCallback brushValue, float f) {
        this.value = brushValue;
        this.alpha = f;
    }

    public final ProgressCallback getValue() {
        return this.value;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColorValue() {
        return getVersion();
    }

    @Override
    public final ProgressCallback getBrush() {
        return getValue();
    }

    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
    }

    public final int hashCode() {
        // Hash is value.hashCode() * 31 plus the alpha's hash, so a null value throws here.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) other;
        // The brush is compared by identity, so two distinct but equal brushes make the styles
        // unequal.
        if (this.value != brushStyle.value) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.alpha, brushStyle.alpha) != 0) {
            return false;
        }
        return true;
    }

    public final ProgressCallback value;
    public final float alpha;
}
