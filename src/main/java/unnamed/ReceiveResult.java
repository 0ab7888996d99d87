package unnamed;

/**
 * The outcome of receiving from a channel. holder is the received value, or a ReceiveFailure when
 * nothing was received (a ReceiveClosed when the channel is closed).
 */
public final class ReceiveResult {
    public final Object holder;

    public ReceiveResult(Object holder) {
        this.holder = holder;
    }

    /** The received value held by holder, or null for a failure. */
    public static Object getOrNull(Object holder) {
        if (holder instanceof ReceiveResult) {
            holder = ((ReceiveResult) holder).holder;
        } else {
            // A kotlinx ChannelResult, as tryReceive on the project's channel returns it.
            holder = ChannelResults.valueOrNull(holder);
        }
        return holder instanceof ReceiveFailure ? null : holder;
    }

    public static boolean isClosed(Object holder) {
        return holder instanceof ReceiveClosed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReceiveResult && java.util.Objects.equals(this.holder, ((ReceiveResult) other).holder);
    }

    @Override
    public int hashCode() {
        return this.holder != null ? this.holder.hashCode() : 0;
    }

    @Override
    public String toString() {
        return this.holder instanceof ReceiveFailure ? this.holder.toString() : "Value(" + this.holder + ")";
    }
}
