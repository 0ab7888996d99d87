/*
 * Value object for a closed state with an optional cause. Two instances are equal when their
 * causes are equal or both null.
 */
package unnamed;

public final class ClosedCause extends FailureMarker
{
    public final Throwable cause;
    
    public ClosedCause(final Throwable cause) {
        this.cause = cause;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof ClosedCause && ComposeParcelUtils.nullSafeEquals(this.cause, ((ClosedCause)o).cause);
    }
    
    @Override
    public final int hashCode() {
        int hashCode;
        // A null cause hashes to 0, so every cause-less instance shares one hash, as equals
        // requires.
        if (this.cause != null) {
            hashCode = this.cause.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        // A null cause prints as Closed(null).
        return "Closed(" + this.cause + ")";
    }
}
