/*
 * A Runnable that copies a source future's value into its owner, but only while the owner's value
 * is still this notifier. The value comes from getFutureValue, and complete runs only when
 * casValue swaps this notifier for that value, so an earlier completion is left in place.
 */
package unnamed;

public final class CompletionNotifier implements Runnable {
    public final AbstractFuture owner;
    public final ExecutableFuture source;

    public CompletionNotifier(final AbstractFuture owner, final ExecutableFuture source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        // only act while this notifier is still the owner's pending value
        if (this.owner.value != this) {
            return;
        }
        final ExecutableFuture source = this.source;
        final AbstractFuture owner = this.owner;
        final Object value = AbstractFuture.getFutureValue(source);
        if (FutureAtomics.ATOMIC_HELPER.casValue(owner, this, value)) {
            AbstractFuture.complete(this.owner);
        }
    }
}
