/*
 * Availability outcome for a failure, holding only a reason string that drives equality, hashing
 * and the Failed(reason=...) text.
 */
package unnamed;

public final class FailedResult implements Availability {
    public final String reason;

    public FailedResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The reason is dereferenced unconditionally, so it must be non-null.
        return (obj instanceof FailedResult) && this.reason.equals(((FailedResult) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat3("Failed(reason=", this.reason, ")");
    }
}
