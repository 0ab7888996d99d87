package unnamed;

/**
 * The outline of a rectangle with rounded corners.
 */
public final class RoundedOutline extends BoundsSupplier {
    public final RoundRect roundRect;

    public RoundedOutline(RoundRect roundRect) {
        this.roundRect = roundRect;
    }

    @Override
    public final Rect2 getBounds() {
        return new Rect2(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RoundedOutline && roundRect.equals(((RoundedOutline) other).roundRect);
    }

    @Override
    public final int hashCode() {
        return roundRect.hashCode();
    }
}
