package unnamed;

/**
 * The holder of a ReceiveResult from a closed channel; cause is null for a normal close.
 */
public final class ReceiveClosed extends ReceiveFailure {
    public final Throwable cause;

    public ReceiveClosed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReceiveClosed && java.util.Objects.equals(this.cause, ((ReceiveClosed) other).cause);
    }

    @Override
    public int hashCode() {
        return this.cause != null ? this.cause.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Closed(" + this.cause + ")";
    }
}
