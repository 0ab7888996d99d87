/*
 * Wraps one exception as a result value whose equality, hash code and text all come from that
 * exception.
 */
package unnamed;

public final class ErrorResult extends ResultBase {
    public final Exception exception;

    public ErrorResult(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits to true; otherwise the other object must be an ErrorResult with
        // an equal exception, and a null exception here makes equals and hashCode throw
        // NullPointerException.
        if (this != o) {
            if (o instanceof ErrorResult) {
                ErrorResult other = (ErrorResult) o;
                if (this.exception.equals(other.exception)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Exception getException() {
        return this.exception;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
