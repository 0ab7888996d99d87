/*
 * Runs one of three actions on an InternalChannel, chosen by the byte passed at construction. Mode
 * 0 cleans up a channel that is not shut down. Mode 1 starts the transport and requests a
 * connection. Any other mode cleans up whenever a helper exists.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final byte state;
    public final InternalChannel target;

    public ActionRunnable2(InternalChannel channel, byte b) {
        state = b;
        target = channel;
    }

    @Override
    public final void run() {
        switch (state) {
            case 0: {
                InternalChannel target = this.target;
                // Cleanup needs a live helper, and mode 0 also skips channels that are already
                // shut down.
                if (!target.shutdown.get() && target.helper != null) {
                    target.cancelIdleTimer(false);
                    target.cleanup();
                    break;
                }
                break;
            }
            case 1: {
                this.target.startTransport();
                if (this.target.picker != null) {
                    this.target.picker.getClass();
                }
                ChannelHelper loggingTask = this.target.helper;
                // Without a helper there is no picker to ask, so only the transport start happens.
                if (loggingTask != null) {
                    ((LoadBalancerBase) loggingTask.picker.balancer).requestConnection();
                    break;
                }
                break;
            }
            default: {
                InternalChannel target = this.target;
                if (target.helper != null) {
                    target.cleanup();
                }
                break;
            }
        }
    }
}
