/*
 * Wraps another insets source. For each side, it returns the delegate's value only when that
 * side's bit is set in sides, and returns 0 otherwise. The vertical methods use fixed bits 32 and
 * 16. The two horizontal methods choose their bit from the layout direction: 8 or 2 for one, 4 or
 * 1 for the other. equals and hashCode cover both the delegate and the mask, and toString lists
 * the set sides by name.
 */
package unnamed;

/**
 * Delegates [Dispatcher4] methods to the given [insets], but only for the [sides].
 */
public final class SidesFilteredInsets implements Dispatcher4 {
    public final Dispatcher4 delegate;
    public final int sides;

    /**
     * Delegates [Dispatcher4] methods to the given [insets], but only for the [sides].
     */
    public SidesFilteredInsets(Dispatcher4 insets, int sides) {
        this.sides = sides;
        delegate = insets;
    }

    @Override
    public int getViewType(Density density) {
        int result;
        // Bit 32 is the bit that toString prints as Bottom.
        if ((sides & 32) != 0) {
            result = delegate.getViewType(density);
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public int getLayout(Density density) {
        int result;
        // Bit 16 is the bit that toString prints as Top.
        if ((sides & 16) != 0) {
            result = delegate.getLayout(density);
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public int bindWithPayload(Density density, LayoutDirection layoutDirection) {
        long sideMask;
        // For example, with sides = 8 the delegate's value is returned in Ltr, but in any other
        // direction bit 2 is not set, so 0 is returned.
        if (layoutDirection == LayoutDirection.Ltr) {
            sideMask = 8;
        } else {
            sideMask = 2;
        }

        int result;
        if (((int) sideMask & sides) != 0) {
            result = delegate.bindWithPayload(density, layoutDirection);
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public int bindWithPayloadAt(Density density, LayoutDirection layoutDirection) {
        long sideMask;
        // Same scheme, using bit 4 for Ltr and bit 1 for every other direction.
        if (layoutDirection == LayoutDirection.Ltr) {
            sideMask = 4;
        } else {
            sideMask = 1;
        }

        int result;
        if (((int) sideMask & sides) != 0) {
            result = delegate.bindWithPayloadAt(density, layoutDirection);
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SidesFilteredInsets)) {
            return false;
        } else {
            SidesFilteredInsets that = (SidesFilteredInsets) other;
            return ComposeParcelUtils.nullSafeEquals(delegate, that.delegate) && sides == that.sides;
        }
    }

    @Override
    public int hashCode() {
        int result = delegate.hashCode();
        result = result * 31 + Integer.hashCode(sides);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder parts = new StringBuilder();

        // Start, Left, End and Right use ScopeFactory constants. Each side that is set is appended
        // in this fixed order.
        if ((sides & ScopeFactory.START) == ScopeFactory.START) {
            ScopeFactory.appendSide("Start", parts);
        }
        if ((sides & ScopeFactory.LEFT) == ScopeFactory.LEFT) {
            ScopeFactory.appendSide("Left", parts);
        }
        if ((sides & 16) == 16) {
            ScopeFactory.appendSide("Top", parts);
        }
        if ((sides & ScopeFactory.END) == ScopeFactory.END) {
            ScopeFactory.appendSide("End", parts);
        }
        if ((sides & ScopeFactory.RIGHT) == ScopeFactory.RIGHT) {
            ScopeFactory.appendSide("Right", parts);
        }
        if ((sides & 32) == 32) {
            ScopeFactory.appendSide("Bottom", parts);
        }

        return "(" + delegate + " only " + HashUtils.concat("WindowInsetsSides(", parts.toString(), ")") + ")";
    }
}
