/*
 * Implementers supply onTransition and onFinish. release and reset both default to onFinish, while
 * isDisabled and isEnabled both default to false.
 */
package unnamed;

public interface LifecycleCallbacks extends ClosableResource {
    void onTransition(MotionEventState state, EventPass result, long timestamp);

    default void release() {
        onFinish();
    }

    default boolean isDisabled() {
        return false;
    }

    default long getDuration() {
        int flags = BitMasks.NONE;
        return BitMasks.DEFAULT_MASK;
    }

    default boolean isEnabled() {
        return false;
    }

    default void reset() {
        onFinish();
    }

    void onFinish();
}
