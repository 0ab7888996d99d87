package unnamed;

/** A scroll scope: scrolls by delta pixels and returns the part consumed. */
public interface ScrollConsumer {
    float consume(float delta);

    /** Scrolls scope by delta on this consumer's behalf and returns the part scope consumed. */
    default float consume(ScrollTarget scope, float delta) {
        return scope.scrollBy(delta);
    }
}
