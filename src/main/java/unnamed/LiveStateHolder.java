package unnamed;

import java.util.LinkedHashSet;

/**
 * A tracker of one device condition (network, battery, storage, idle) that constraint
 * controllers (FilterBase.upstream) listen to. The first listener added reads the current state
 * (readSystemState) into value and starts the tracking; removing the last one
 * (ActionDispatcher kind 2) stops it. lock guards listeners and value.
 */
public abstract class LiveStateHolder {
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object value;

    /** The condition as the system reports it now. */
    public abstract Object readSystemState();

    /** Starts listening to the system for changes of the condition. */
    public abstract void startTracking();

    /** Stops listening to the system once nobody listens to this tracker. */
    public abstract void onLastListenerRemoved();
}
