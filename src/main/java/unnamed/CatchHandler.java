package unnamed;

/**
 * Told when a pointer goes down on a node and when it is released again.
 */
public interface CatchHandler {
    void onPress();

    void onRelease();
}
