/*
 * Subscribing hands the source a TransformingObserver built from this instance and the incoming
 * observer. That observer can reach the scheduler and callback through it.
 */
package unnamed;

public final class TransformingSource extends SafeObserver {
    public final SafeObserver source;
    public final Consumer2 scheduler;
    public final RunnableAction callback;

    public TransformingSource(SafeObserver source, Consumer2 scheduler, RunnableAction callback) {
        this.source = source;
        this.scheduler = scheduler;
        this.callback = callback;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        this.source.subscribeActual(new TransformingObserver(this, completableObserver));
    }
}
