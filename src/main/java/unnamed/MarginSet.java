package unnamed;

/** The four margins of a view (left, top, right, bottom), in pixels. */
public final class MarginSet {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MarginSet(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarginSet)) {
            return false;
        }
        MarginSet other = (MarginSet) obj;
        return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        return ((((this.left * 31) + this.top) * 31 + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return "MarginSet(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
