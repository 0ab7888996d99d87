package unnamed;

/** Receiver of a callable reference that is bound to no object; compared by identity. */
public final class NoReceiver {
    public static final NoReceiver NO_RECEIVER = new NoReceiver();

    private NoReceiver() {
    }
}
