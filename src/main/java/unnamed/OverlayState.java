package unnamed;

import android.graphics.Insets;

/** Insets of the four sides in pixels; instances are immutable and the empty one is shared. */
public final class OverlayState {
    /** No insets on any side. */
    public static final OverlayState INITIAL = new OverlayState(0, 0, 0, 0);
    /** The insets of an overlay that is not shown: none. */
    public static final OverlayState HIDDEN = INITIAL;

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private OverlayState(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static OverlayState of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return INITIAL;
        }
        return new OverlayState(left, top, right, bottom);
    }

    public static OverlayState create(int left, int top, int right, int bottom) {
        return of(left, top, right, bottom);
    }

    public static OverlayState fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The larger inset of the two on each side. */
    public static OverlayState combine(OverlayState a, OverlayState b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /** The larger inset of the two on each side (as combine). */
    public static OverlayState of(OverlayState a, OverlayState b) {
        return combine(a, b);
    }

    /** The same insets as a platform Insets. */
    public Insets toPlatformInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    public Insets getInsets() {
        return toPlatformInsets();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayState)) {
            return false;
        }
        OverlayState o = (OverlayState) other;
        return this.left == o.left && this.top == o.top && this.right == o.right && this.bottom == o.bottom;
    }

    @Override
    public final int hashCode() {
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + "}";
    }
}
