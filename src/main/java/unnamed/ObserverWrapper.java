package unnamed;

/**
 * A LiveData observer as the LiveData keeps it: whether it is active, the last version it was given
 * and the observer itself. This base is always active (an observer not bound to a lifecycle);
 * LifecycleBoundObserver follows its owner's lifecycle.
 */
public class ObserverWrapper implements CompletableObserver {
    public final LiveData liveData;
    public final Observer observer;
    public boolean active;
    public int lastVersion = -1;
    /** Kind 0 (ConsumerBridge): a Completable's observer handing its signals on to downstream. */
    public final SingleEmitterObserver downstream;
    public final byte kind;

    public ObserverWrapper(LiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
        this.downstream = null;
        this.kind = -1;
    }

    public ObserverWrapper(SingleEmitterObserver downstream, byte kind) {
        this.liveData = null;
        this.observer = null;
        this.downstream = downstream;
        this.kind = kind;
    }

    /** Cancelling the downstream subscription disposes the upstream. */
    @Override
    public final void onSubscribe(Disposable d) {
        this.downstream.onSubscribe(d);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    public boolean shouldBeActive() {
        return true;
    }

    public boolean isAttachedTo(ActivityKeyHandler owner) {
        return false;
    }

    /** Stops following whatever made it active; an always-active observer follows nothing. */
    public void detachObserver() {
        return;
    }

    /**
     * The first observer to become active makes the LiveData active, the last to leave makes it
     * inactive; an observer turning active is given the current value.
     */
    public final void setActive(boolean newActive) {
        if (newActive == this.active) {
            return;
        }
        this.active = newActive;
        LiveData owner = this.liveData;
        boolean wasInactive = owner.mActiveCount == 0;
        owner.mActiveCount += newActive ? 1 : -1;
        if (wasInactive && newActive) {
            owner.onActive();
        }
        if (owner.mActiveCount == 0 && !newActive) {
            owner.onInactive();
        }
        if (newActive) {
            owner.dispatchingValue(this);
        }
    }
}
