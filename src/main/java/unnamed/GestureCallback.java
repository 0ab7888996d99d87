package unnamed;

/**
 * Observer of a drag on a text handle: down, start, each move, release, stop and cancel. The
 * cursor-handle and selection-handle observers name the same events differently; the detector calls
 * onDown(position, adjustment), onStart(position, adjustment) and onStop(), which hand on to the
 * other names when an observer implements those instead.
 */
public interface GestureCallback {
    /** A pointer went down; observers that need nothing more than the event ignore it. */
    default void onDown() {
    }

    default void onDown(long position, Converter adjustment) {
        onDown();
    }

    /** The drag starts; the selection-handle observer takes its start from its own handle. */
    default void applySelection() {
    }

    default void onStart(long position, Converter adjustment) {
        applySelection();
    }

    void onMove(long delta);

    void onRelease();

    /** The drag ended normally. */
    default void onEnd() {
    }

    default void onStop() {
        onEnd();
    }

    void onCancel();
}
