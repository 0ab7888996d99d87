/*
 * Runnable that performs one operation on a BufferingEventSink, chosen by an action code fixed at
 * construction.
 */
package unnamed;

public final class ActionRunnable3
implements Runnable {
    public final byte action;
    public final BufferingEventSink target;
    
    public ActionRunnable3(final BufferingEventSink target, final byte action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void run() {
        // Action 0 drains the sink's pending callbacks and 1 flushes its realStream. Any other
        // value, such as 2, calls onStart on the realStream.
        switch(this.action) {
            case 0: {
                this.target.drainPendingCallbacks();
                break;
            }
            case 1: {
                this.target.realStream.flush();
                break;
            }
            default: {
                this.target.realStream.onStart();
                break;
            }
        }
    }
}
