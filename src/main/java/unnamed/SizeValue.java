package unnamed;

/**
 * A target size in pixels for an image request; Integer.MIN_VALUE stands for a dimension that is
 * not set.
 */
public final class SizeValue {
    public final int width;
    public final int height;

    public SizeValue(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeValue)) {
            return false;
        }
        SizeValue that = (SizeValue) other;
        return this.width == that.width && this.height == that.height;
    }

    @Override
    public final int hashCode() {
        return this.width * 31 + this.height;
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
