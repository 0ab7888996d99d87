/*
 * Value type carrying a single int reason: two instances are equal exactly when their reasons
 * match, and hashCode and toString both derive from that same int.
 */
package unnamed;

public final class ConstraintsNotMet extends BaseAction {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet constraintsNotMet = (ConstraintsNotMet) other;
        if (this.reason != constraintsNotMet.reason) {
            return false;
        }
        return true;
    }

    public final int getReason() {
        return this.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        // Produces text such as ConstraintsNotMet(reason=3), with the closing parenthesis appended
        // after the number.
        return HashUtils.appendAndClose(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
