/*
 * Wraps an EventSink2 and forwards each call to it unchanged, except onResult. There it first
 * releases the owning DelegatingFactory's strategy releasable. It then wraps the callback in a
 * MultiRoleHolder that also holds this sink, so the delegate receives that wrapper rather than the
 * raw callback.
 */
package unnamed;

public final class ForwardingSink implements EventSink2 {
    public final EventSink2 delegate;
    public final DelegatingFactory owner;

    public ForwardingSink(DelegatingFactory owner, EventSink2 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onStart() {
        this.delegate.onStart();
    }

    @Override
    public void onItem(MessageEncoding item) {
        this.delegate.onItem(item);
    }

    @Override
    public void request(int count) {
        this.delegate.request(count);
    }

    @Override
    public void onIndex(int index) {
        this.delegate.onIndex(index);
    }

    /**
     * The release runs before the delegate gets the result, so by the time the delegate handles it
     * the strategy's releasable has already been released.
     */
    @Override
    public void onResult(FlowCallback callback) {
        ((Releasable) this.owner.strategy.releasable).release();
        System.currentTimeMillis();
        MultiRoleHolder proxy = new MultiRoleHolder(this, callback, (byte) 16, false);
        this.delegate.onResult(proxy);
    }

    @Override
    public void onError(Status2 error) {
        this.delegate.onError(error);
    }

    @Override
    public void onComplete(DebugBuilder completion) {
        this.delegate.onComplete(completion);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public void onBatch(Deadline event) {
        this.delegate.onBatch(event);
    }

    @Override
    public void onEvent(KeyTemplate template) {
        this.delegate.onEvent(template);
    }

    @Override
    public void onFinish() {
        this.delegate.onFinish();
    }

    @Override
    public void onFailure(ProtoInputStream input) {
        this.delegate.onFailure(input);
    }

    /**
     * Describes only the delegate; the owner is left out.
     */
    @Override
    public String toString() {
        ToStringHelper h = ToStringHelper.describeClass(this);
        h.add(this.delegate, "delegate");
        return h.toString();
    }

    @Override
    public void onCount(int count) {
        this.delegate.onCount(count);
    }
}
