package unnamed;

/**
 * The holder of a ReceiveResult when nothing was received: the channel was empty or, for
 * ReceiveClosed, closed.
 */
public class ReceiveFailure {
    public static final ReceiveFailure EMPTY = new ReceiveFailure();

    @Override
    public String toString() {
        return "Failed";
    }
}
