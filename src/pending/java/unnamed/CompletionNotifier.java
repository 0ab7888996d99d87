package unnamed;

public final class CompletionNotifier implements Runnable {
    public final FutureState owner;
    public final ExecutableFuture source;

    public CompletionNotifier(final FutureState owner, final ExecutableFuture source) {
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
        final FutureState owner = this.owner;
        final Object value = FutureState.getFutureValue(source);
        // The compare-and-set from this to the result lets only one path complete the owner.
        if (FutureAtomics.ATOMIC_HELPER.casValue(owner, this, value)) {
            FutureState.complete(this.owner);
        }
    }
}
