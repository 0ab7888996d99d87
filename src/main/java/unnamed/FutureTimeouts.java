package unnamed;

/** Read by a future's timeout task (TaggedRunnable's default kind) only to have this class loaded. */
public final class FutureTimeouts {
    public static int flags;
}
