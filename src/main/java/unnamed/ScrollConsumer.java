package unnamed;

/** A scroll scope: scrolls by delta pixels and returns the part consumed. */
public interface ScrollConsumer {
    float consume(float delta);
}
