/*
 * Subscribes the wrapped source with an observer chosen by kind. Kind 0 wraps the downstream
 * observer in MaybeFlatMapObserver, and any other value wraps it in MappingObserver. Both are
 * given the same listener.
 */
package unnamed;

public final class ListenerSubscription extends DelegatingWrapper6 {
    public final byte kind;
    public final Mapper3 listener;

    public ListenerSubscription(Scheduler source, Mapper3 mapper3, byte b) {
        super(source);
        this.kind = b;
        this.listener = mapper3;
    }

    @Override
    public final void subscribeActual(SingleEmitterObserver singleEmitterObserver) {
        byte kind = this.kind;
        Mapper3 listener = this.listener;
        Scheduler source = this.delegate;
        switch (kind) {
            case 0:
                source.subscribe(new MaybeFlatMapObserver(singleEmitterObserver, listener));
                return;
            default:
                source.subscribe(new MappingObserver(singleEmitterObserver, listener, (byte) 0));
                return;
        }
    }
}
