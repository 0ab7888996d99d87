/*
 * Lifecycle observer that keeps one MenuCallbacks entry in the host's observer list only while the
 * source is resumed, running the host's runnable after each add or remove.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleRunnableObserver implements StateChangeListener {
    public final ByteBufferSource registry;
    public final MenuCallbacks observer;

    public LifecycleRunnableObserver(ByteBufferSource menuHost, MenuCallbacks menuProvider) {
        this.registry = menuHost;
        this.observer = menuProvider;
    }

    @Override
    public final void onStateChanged(Dispatcher5 source, LifecycleEvent event) {
        ByteBufferSource menuHost = this.registry;
        Runnable cleanup = (Runnable) menuHost.runnable;
        CopyOnWriteArrayList<MenuCallbacks> observers = (CopyOnWriteArrayList<MenuCallbacks>) menuHost.observers;

        LifecycleEvent.Companion.getClass();
        if (event == LifecycleEvent.ON_RESUME) {
            observers.add(this.observer);
            cleanup.run();
        } else if (event == LifecycleEvent.ON_DESTROY) {
            // On destroy, the host's unregister does the removal, and the runnable is not run from
            // here.
            menuHost.unregister(this.observer);
        } else if (event == LifecycleEvents.downFrom(LifecycleState.RESUMED)) {
            observers.remove(this.observer);
            cleanup.run();
        }
    }
}
