/*
 * Captures an owner, a handler and a flag, and when run passes the handler and flag to the owner's
 * subchannelManager.updateInUse.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {
    public final SubchannelHolder owner;
    public final DelegatingFactory handler;
    public final boolean notifyFlag;

    public DeferredCallRunnable(SubchannelHolder transactionBuilder, DelegatingFactory callHandle,
            boolean subscribe) {
        this.owner = transactionBuilder;
        this.handler = callHandle;
        this.notifyFlag = subscribe;
    }

    @Override
    public final void run() {
        // The manager is read from the owner when run executes, not when the runnable is built.
        this.owner.subchannelManager.updateInUse(this.handler, this.notifyFlag);
    }
}
