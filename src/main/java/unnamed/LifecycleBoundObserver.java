package unnamed;

/**
 * A LiveData observer bound to an owner's lifecycle: active while the owner is at least started,
 * removed from the LiveData once the owner is destroyed.
 */
public final class LifecycleBoundObserver extends ObserverWrapper implements StateChangeListener {
    public final ActivityKeyHandler owner;

    public LifecycleBoundObserver(LiveData liveData, ActivityKeyHandler owner, Observer observer) {
        super(liveData, observer);
        this.owner = owner;
    }

    @Override
    public final boolean shouldBeActive() {
        return ((LifecycleRegistry2) this.owner.getLifecycle()).currentState.compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override // unnamed.StateChangeListener
    public final void onStateChanged(Dispatcher5 source, LifecycleEvent event) {
        if (((LifecycleRegistry2) this.owner.getLifecycle()).currentState == LifecycleState.DESTROYED) {
            this.liveData.removeObserver(this.observer);
            return;
        }
        setActive(shouldBeActive());
    }

    @Override
    public final boolean isAttachedTo(ActivityKeyHandler owner) {
        return this.owner == owner;
    }

    @Override
    public final void detachObserver() {
        this.owner.getLifecycle().removeObserver(this);
    }
}
