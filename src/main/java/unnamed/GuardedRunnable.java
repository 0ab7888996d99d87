/*
 * Completes an owning future with the value taken from a snapshot future, but only while the owner
 * still holds this runnable as its pending value.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final ListenableFuture snapshot;
    public final AbstractFuture owner;

    public GuardedRunnable(AbstractFuture owner, ListenableFuture snapshot) {
        this.owner = owner;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        if (this.owner.value == this) {
            Object valueToSet = AbstractFuture.getFutureValue(this.snapshot);
            // The compare-and-set expects this runnable; if another completion got there first it
            // fails and complete is skipped.
            if (AbstractFuture.ATOMIC_HELPER.casValue(this.owner, this, valueToSet)) {
                AbstractFuture.complete(this.owner, false);
            }
        }
    }
}
