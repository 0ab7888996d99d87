package unnamed;

/**
 * A LiveData observer as the LiveData keeps it: whether it is active, the last version it was given
 * and the observer itself. This base is always active (an observer not bound to a lifecycle);
 * LifecycleBoundObserver follows its owner's lifecycle.
 */
public class ObserverWrapper {
    public final LiveData liveData;
    public final Observer observer;
    public boolean active;
    public int lastVersion = -1;

    public ObserverWrapper(LiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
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
