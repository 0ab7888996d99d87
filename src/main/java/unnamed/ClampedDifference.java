/*
 * Combines two Dispatcher4 values by subtracting the second from the first for each of the four
 * int quantities, clamping negative results to zero. Equality, hashing and text are built from the
 * two operands.
 */
package unnamed;

public final class ClampedDifference implements Dispatcher4 {
    public final Dispatcher4 minuend;
    public final Dispatcher4 subtrahend;
    public ClampedDifference(Dispatcher4 minuend, Dispatcher4 subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }
    @Override
    public final int bindWithPayload(Density density, LayoutDirection direction) {
        // Both operands are evaluated with the same density and direction. A minuend of 10 and a
        // subtrahend of 16 give -6, which is returned as 0; 16 minus 10 gives 6.
        int v = (this.minuend.bindWithPayload(density, direction) - this.subtrahend.bindWithPayload(density, direction));
        if (v < 0) {
            return 0;
        }
        return v;
    }
    @Override
    public final int getLayout(Density density) {
        int v = (this.minuend.getLayout(density) - this.subtrahend.getLayout(density));
        if (v < 0) {
            return 0;
        }
        return v;
    }
    @Override
    public final int bindWithPayloadAt(Density density, LayoutDirection direction) {
        int v = (this.minuend.bindWithPayloadAt(density, direction) - this.subtrahend.bindWithPayloadAt(density, direction));
        if (v < 0) {
            return 0;
        }
        return v;
    }
    @Override
    public final int getViewType(Density density) {
        int v = (this.minuend.getViewType(density) - this.subtrahend.getViewType(density));
        if (v < 0) {
            return 0;
        }
        return v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClampedDifference)) {
            return false;
        }
        ClampedDifference other = (ClampedDifference) obj;
        // Two differences are equal only when both operands match position by position, so a - b
        // is not equal to b - a.
        return ComposeParcelUtils.areEqual(other.minuend, this.minuend) && ComposeParcelUtils.areEqual(other.subtrahend, this.subtrahend);
    }
    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: swapping the operands changes the hash, which
        // matches the order-sensitive equals.
        return (this.minuend.hashCode() * 31) + this.subtrahend.hashCode();
    }
    @Override
    public final String toString() {
        // Renders as "(x - y)" using each operand's own toString, so nested differences print with
        // their own parentheses.
        return "(" + this.minuend + " - " + this.subtrahend + ")";
    }
}
