/*
 * Stage that chooses how to attach to upstream by kind when subscribed. Kind 0 wraps the
 * subscriber in a FilterOperator with a CachedItemFilter, and kind 1 does the same with a Mapper3.
 * Any other kind builds a FusedSubscription around a FlowableSource. target is cast per kind, so a
 * mismatched target fails with ClassCastException at subscription, not at construction.
 */
package unnamed;

public final class KindDispatchStage extends ObservableBase {
    public final byte kind;
    public final ObservableBase upstream;
    public final Object target;

    public KindDispatchStage(ObservableBase upstream, Object target, byte kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.target = target;
    }

    @Override
    public final void subscribeActual(StreamSubscriber subscriber) {
        byte kind = this.kind;
        ObservableBase zapContainer = this.upstream;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CachedItemFilter fn = (CachedItemFilter) target;
                zapContainer.subscribe(new FilterOperator(subscriber, fn, (byte) 0));
                return;
            }
            case 1: {
                Mapper3 fn = (Mapper3) target;
                zapContainer.subscribe(new FilterOperator(subscriber, fn, (byte) 1));
                return;
            }
            // The subscriber receives the RunnableDisposable before upstream is subscribed, so it
            // holds its handle before any upstream signal can arrive.
            default: {
                FlowableSource flowableSource = (FlowableSource) target;
                FusedSubscription forkJoinSubscription = new FusedSubscription();
                forkJoinSubscription.subscriber = subscriber;
                forkJoinSubscription.source = flowableSource;
                forkJoinSubscription.fused = true;
                forkJoinSubscription.signal = new RunnableDisposable();
                subscriber.onSubscribe((RunnableDisposable) forkJoinSubscription.signal);
                zapContainer.subscribe(forkJoinSubscription);
                return;
            }
        }
    }
}
