/*
 * Observable value holder that delivers changes to registered observers on the main thread.
 * Observers are kept as wrappers in an ordered linked map. setValue bumps a version and
 * dispatches, and considerNotify passes the value to each active wrapper whose last seen version
 * is older. postValue may run on any thread: it stores the value under a lock and posts one
 * runnable to the main handler.
 */
package unnamed;

import android.os.Looper;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LiveData {
    /**
     * Sentinel meaning that no posted value is waiting in mData.
     */
    public static final Object NOT_SET = new Object();
    public boolean mDispatchingValue;
    public boolean mActive;
    /**
     * Set when a dispatch is requested while another is running, so the running loop restarts.
     */
    public boolean mDispatchInvalidated;
    public final Object mDataLock;
    // set of LiveData observers
    public final WeakLinkedMap mObservers;
    public int mActiveCount;
    public volatile Object mData;
    public final ScheduledRunnable mPostValueRunnable;
    public volatile Object mPendingData;
    /**
     * Compared against each wrapper's lastVersion so the same value is not delivered twice.
     */
    public int mVersion;

    public static void assertMainThread(final String s) {
        AppSingleton.getInstance();
        // Compares the current thread with the main looper's thread; any other thread fails.
        if (!Looper.getMainLooper().getThread().equals(Thread.currentThread())) {
            Logger2.fail(StringConcat.concat("Cannot invoke ", s, " on a background thread"));
        }
    }

    public LiveData(final int value) {
        this.mDataLock = new Object();
        this.mObservers = new WeakLinkedMap();
        this.mActiveCount = 0;
        final Object initialData = CommonCallbacks.DEFAULT;
        this.mData = LiveData.NOT_SET;
        this.mPostValueRunnable = new ScheduledRunnable(this, (byte)12);
        this.mPendingData = initialData;
        this.mVersion = 0;
    }


    /**
     * Starts at version -1 with no pending value, unlike the int constructor, which starts at
     * version 0 with CommonCallbacks.DEFAULT pending.
     */
    public LiveData() {
        this.mDataLock = new Object();
        this.mObservers = new WeakLinkedMap();
        this.mActiveCount = 0;
        this.mData = LiveData.NOT_SET;
        this.mPostValueRunnable = new ScheduledRunnable(this, (byte)12);
        final Object notSet = this.mData;
        this.mPendingData = notSet;
        this.mVersion = -1;
    }

    public void removeObserver(final Observer observer) {
        assertMainThread("removeObserver");
        final WeakLinkedMap observers = this.mObservers;
        final WeakHashMap iterators = observers.mIterators;
        LinkedNode node;
        // Linear search from the head, matching keys with equals.
        for (node = observers.mHead; node != null && !node.key.equals(observer); node = node.next) {
        }
        ObserverWrapper observerWrapper = null;
        if (node != null) {
            observers.mSize--;
            if (!iterators.isEmpty()) {
                // let running iterators step past the node before it is unlinked
                for (final LinkedNodeBase listener : (Set<LinkedNodeBase>) iterators.keySet()) {
                    listener.removeNode(node);
                }
            }
            // Unlinks the node, moving the head or tail when the node sat at an end.
            final LinkedNode previous = node.previous;
            final LinkedNode next = node.next;
            if (previous != null) {
                previous.next = next;
            } else {
                observers.mHead = next;
            }
            if (next != null) {
                next.previous = previous;
            } else {
                observers.mTail = previous;
            }
            node.next = null;
            node.previous = null;
            observerWrapper = (ObserverWrapper) node.value;
        }
        // An observer that was never registered is ignored.
        if (observerWrapper == null) {
            return;
        }
        observerWrapper.detachObserver();
        observerWrapper.setActive(false);
    }

    public final void observe(final ActivityKeyHandler activityKeyHandler, final Observer observer) {
        assertMainThread("observe");
        // Owners that are already destroyed are ignored, so no wrapper is created for them.
        if (((LifecycleRegistry2) activityKeyHandler.getLifecycle()).currentState == LifecycleState.DESTROYED) {
            return;
        }
        final LifecycleBoundObserver lifecycleBoundObserver = new LifecycleBoundObserver(this, activityKeyHandler, observer);
        final ObserverWrapper observerWrapper = (ObserverWrapper) this.mObservers.putIfAbsent(observer, lifecycleBoundObserver);
        // putIfAbsent returned an existing wrapper: the same observer with a different owner is
        // logged and refused.
        if (observerWrapper != null && !observerWrapper.isAttachedTo(activityKeyHandler)) {
            Logger2.log("Cannot add the same observer with different lifecycles");
            return;
        }
        // Only a newly stored wrapper is added to the owner's lifecycle; observing again with the
        // same owner changes nothing.
        if (observerWrapper == null) {
            activityKeyHandler.getLifecycle().addObserver(lifecycleBoundObserver);
        }
    }

    public void setValue(final Object pendingData) {
        assertMainThread("setValue");
        // Bumped before dispatch so considerNotify treats the new value as newer than what the
        // wrappers last saw.
        ++this.mVersion;
        this.mPendingData = pendingData;
        this.dispatchingValue(null);
    }

    public void onActive() {
    }

    public void onInactive() {
    }

    public final void considerNotify(final ObserverWrapper observerWrapper) {
        if (!observerWrapper.active) {
            return;
        }
        if (!observerWrapper.shouldBeActive()) {
            observerWrapper.setActive(false);
            return;
        }
        // Example: a wrapper with lastVersion 3 while mVersion is 3 is skipped; after setValue,
        // mVersion is 4 and the wrapper receives mPendingData.
        if (observerWrapper.lastVersion >= this.mVersion) {
            return;
        }
        observerWrapper.lastVersion = this.mVersion;
        observerWrapper.observer.onChanged(this.mPendingData);
    }

    public final void postValue(final Object mData) {
        boolean postTask;
        synchronized (this.mDataLock) {
            // Only the first post since mData was NOT_SET schedules the runnable; later posts
            // before it runs just replace mData.
            postTask = this.mData == LiveData.NOT_SET;
            this.mData = mData;
        }
        if (!postTask) {
            return;
        }
        final AppSingleton appSingleton = AppSingleton.getInstance();
        final ScheduledRunnable postValueRunnable = this.mPostValueRunnable;
        final HandlerExecutor executor = appSingleton.registry;
        // lazily create the main thread handler
        if (executor.mainHandler == null) {
            final Object lock = executor.lock;
            synchronized (lock) {
                // Checked again under the lock so that two threads cannot both create the handler.
                if (executor.mainHandler == null) {
                    executor.mainHandler = HandlerExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(postValueRunnable);
    }

    public final void dispatchingValue(ObserverWrapper observerWrapper) {
        // A nested call only flags the running dispatch and returns, so observers are never
        // notified reentrantly.
        if (this.mDispatchingValue) {
            this.mDispatchInvalidated = true;
            return;
        }
        this.mDispatchingValue = true;
        do {
            this.mDispatchInvalidated = false;
            if (observerWrapper == null) {
                final WeakLinkedMap mObservers = this.mObservers;
                final LinkedNodeIterator linkedNodeIterator = new LinkedNodeIterator(mObservers);
                // Registering the iterator lets removeObserver adjust it if an observer is removed
                // during the loop; the WeakHashMap holds it only weakly.
                mObservers.mIterators.put(linkedNodeIterator, Boolean.FALSE);
                while (linkedNodeIterator.hasNext()) {
                    this.considerNotify((ObserverWrapper) ((Map.Entry) linkedNodeIterator.next()).getValue());
                    // A newer value arrived mid-loop; stop and restart over all observers.
                    if (this.mDispatchInvalidated) {
                        break;
                    }
                }
            }
            else {
                this.considerNotify(observerWrapper);
                // Cleared so that a restart after invalidation walks every observer.
                observerWrapper = null;
            }
        } while (this.mDispatchInvalidated);
        this.mDispatchingValue = false;
    }
}
