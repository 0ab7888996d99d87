package unnamed;

/**
 * A view transition: it captures view values before and after a scene change and runs the
 * animators that move between them. TransitionSet groups several; listeners hear of its states.
 */
public abstract class Transition2 {
    /** The animators of this transition that have started and not yet ended. */
    public final java.util.ArrayList runningAnimators = new java.util.ArrayList();
}
