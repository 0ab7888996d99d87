package unnamed;

/**
 * Gesture callbacks; only start and progress receive the event.
 */
public interface ViewCallback {
    void onStart(GestureEvent event);

    void onComplete();

    void onCancel();

    void onProgress(GestureEvent event);
}
