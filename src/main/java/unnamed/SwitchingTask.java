/*
 * Completable source whose subscribe behaviour is picked by the kind byte given at construction.
 * target is the upstream, and other is the extra argument that each mode needs. Kind 0 subscribes
 * the target through a wrapper that holds a second source. Kinds 1 and 2 first give their wrapping
 * observer to the downstream through onSubscribe and only then subscribe upstream. Any other kind
 * subscribes a FlatMapSubscriber built with a result handler.
 */
package unnamed;

public final class SwitchingTask extends SafeObserver {
    public final byte kind;
    public final Object target;
    public final Object other;

    public SwitchingTask(Object obj, Object obj2, byte b) {
        super();
        this.kind = b;
        this.target = obj;
        this.other = obj2;
    }

    @Override // unnamed.SafeObserver
    public final void subscribeActual(CompletableObserver completableObserver) {
        switch (this.kind) {
            case 0:
                ((SafeObserver) this.target).subscribeActual(new MultiTypeObserver(completableObserver, (SafeObserver) this.other, (byte) 0));
                return;
            case 1:
                HandlerObserver handlerObserver = new HandlerObserver(completableObserver, (DispatchingHandler) this.other);
                // onSubscribe runs before the upstream subscription, so the downstream already
                // holds the wrapper while the upstream starts.
                completableObserver.onSubscribe(handlerObserver);
                ((SafeObserver) this.target).subscribeActual(handlerObserver);
                return;
            case 2:
                MultiTypeObserver multiTypeObserver = new MultiTypeObserver(completableObserver, (Mapper3) this.other, (byte) 1);
                completableObserver.onSubscribe(multiTypeObserver);
                ((Scheduler) this.target).subscribe(multiTypeObserver);
                return;
            default:
                ((KindDispatchStage) this.target).subscribe(new FlatMapSubscriber(completableObserver, (ResultHandler) this.other));
                return;
        }
    }
}
