package unnamed;

/**
 * The in-app message display's animator: the slide of a message view into and out of the screen
 * (DispatchRunnable6 runs the slide-in itself).
 */
public final class OverlayAnimator {
}
