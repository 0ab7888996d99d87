package unnamed;

/** A failed result handed to a receiver: the string resource of the message to show. */
public final class ErrorState extends ResultState {
    public final int messageRes;

    public ErrorState(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        return that instanceof ErrorState && this.messageRes == ((ErrorState) that).messageRes;
    }

    @Override
    public final int hashCode() {
        return this.messageRes;
    }

    @Override
    public final String toString() {
        return "ErrorState(messageRes=" + this.messageRes + ")";
    }
}
