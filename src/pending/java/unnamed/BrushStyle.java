package unnamed;

public final class BrushStyle implements Brush {
    public final long getVersion() {
        // Reads the Color2 field to make sure the class is initialised.
        int stable = Color2.stable;
        return Color2.TRANSPARENT2;
    }

    public BrushStyle(BrushValue brushValue, float f) {
        this.value = brushValue;
        this.alpha = f;
    }

    public final BrushBase getValue() {
        return this.value;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
    }

    public final int hashCode() {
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
        if (this.value != brushStyle.value) {
            return false;
        }
        if (Float.compare(this.alpha, brushStyle.alpha) != 0) {
            return false;
        }
        return true;
    }

    public final BrushValue value;
    public final float alpha;
}
