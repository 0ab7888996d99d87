package unnamed;

/**
 * A view transition: it captures view values before and after a scene change and runs the
 * animators that move between them. TransitionSet groups several; listeners hear of its states.
 */
public abstract class Transition2 {
    /** The animators of this transition that have started and not yet ended. */
    public final java.util.ArrayList runningAnimators = new java.util.ArrayList();
    /** The listeners told when this transition starts and ends, made on first add. */
    public java.util.ArrayList listeners;
    /** How many runs of this transition have started and not yet ended. */
    public int numInstances;
    public boolean ended;

    public Transition2 addListener(StateListener listener) {
        if (this.listeners == null) {
            this.listeners = new java.util.ArrayList();
        }
        this.listeners.add(listener);
        return this;
    }

    public Transition2 removeListener(StateListener listener) {
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
        return this;
    }

    /** The listeners hear of the start only when no other run is under way. */
    public void start() {
        if (this.numInstances == 0) {
            for (Object listener : currentListeners()) {
                ((StateListener) listener).onStateChangeEvent(this);
            }
            this.ended = false;
        }
        this.numInstances++;
    }

    /** Ends one run; when the last run ends, the listeners hear of it and the transition is ended. */
    public void end() {
        this.numInstances--;
        if (this.numInstances == 0) {
            for (Object listener : currentListeners()) {
                ((StateListener) listener).onExpanded(this);
            }
            this.ended = true;
        }
    }

    // A copy, so a listener may add or remove listeners while it is told.
    private Object[] currentListeners() {
        return this.listeners == null ? new Object[0] : this.listeners.toArray();
    }
}
