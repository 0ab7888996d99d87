/*
 * Subscribes to the wrapped Scheduler source with an observer chosen by kind. Each observer wraps
 * the downstream observer together with payload, cast to the type that kind requires.
 */
package unnamed;

public final class OperationDispatcher extends DelegatingWrapper6 {
    /**
     * 0 means payload is an ObjectPredicate and 1 a Handle; any other value treats it as a
     * Scheduler.
     */
    public final byte kind;
    public final Object payload;

    public OperationDispatcher(Scheduler scheduler, Object payload, byte kind) {
        super(scheduler);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void subscribeActual(SingleEmitterObserver singleEmitterObserver) {
        byte kind = this.kind;
        Object obj = this.payload;
        Scheduler scheduler = this.delegate;
        // A payload whose type does not match kind fails with ClassCastException here, at
        // subscribe time.
        switch (kind) {
            case 0:
                scheduler.subscribe(new FilterMaybeObserver(singleEmitterObserver, (ObjectPredicate) obj, (byte) 0));
                return;
            case 1:
                scheduler.subscribe(new HandleSingleObserver(singleEmitterObserver, (Handle) obj));
                return;
            default:
                scheduler.subscribe(new SchedulerObserver(singleEmitterObserver, (Scheduler) obj, (byte) 1));
                return;
        }
    }
}
