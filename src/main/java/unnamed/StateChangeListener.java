/*
 * Declares one callback, onStateChanged, which takes a Dispatcher5 and a LifecycleEvent.
 */
package unnamed;

public interface StateChangeListener extends ObserverMarker {

    public abstract void onStateChanged(Dispatcher5 activity, LifecycleEvent event);
}
