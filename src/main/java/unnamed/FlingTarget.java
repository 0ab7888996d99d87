package unnamed;

/**
 * A scrollable target that takes a fling velocity, reports its scroll factor and stops a running
 * fling.
 */
public interface FlingTarget {
    boolean offer(float velocity);

    float getScrollFactor();

    void clear();
}
