package unnamed;

/**
 * Run on a DNS resolver's serial executor when a lookup (TaggedRunnable tag 9, in task) has
 * finished, whether it succeeded or not: the resolver may start the next one. Results are not
 * cached between lookups, so success changes nothing more.
 */
public final class ResolveCompletion implements Runnable {
    public final byte mode;
    public final TaggedRunnable task;
    public final boolean succeeded;

    public ResolveCompletion(byte mode, TaggedRunnable task, boolean succeeded) {
        this.mode = mode;
        this.task = task;
        this.succeeded = succeeded;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((DnsResolver) this.task.target).resolving = false;
                return;
            default:
                throw new IllegalStateException("Unknown completion mode " + this.mode);
        }
    }
}
