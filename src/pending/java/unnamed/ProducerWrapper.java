/*
 * Adapts an upstream flow by wrapping each incoming subscriber, with a worker taken from the
 * stored handle and the stored mode, before subscribing it upstream.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public final class ProducerWrapper<T> extends Operation<T, T> {

    public final Handle source;
    public final int mode;

    public ProducerWrapper(AbstractFlowable flow, Handle handle, int mode) {
        super(flow);

        this.source = handle;
        this.mode = mode;
    }

    @Override
    public void subscribeActual(Subscriber s) {
        // createWorker is called once per subscription, so every subscriber is wrapped with the
        // worker obtained for that call.
        BaseScheduler subscriberScheduler = source.createWorker();
        // ObjectFilter subscribers get a QueueDrainSubscriber, others a WrappingSubscriber. Both
        // receive the source's scheduler and mode.
        if(s instanceof ObjectFilter) {
            this.upstream.subscribeSafely(new QueueDrainSubscriber( (ObjectFilter) s, subscriberScheduler, this.mode));
        } else {
            this.upstream.subscribeSafely(new WrappingSubscriber( s, subscriberScheduler, this.mode));
        }
    }

}
