package unnamed;

/**
 * Takes a span over the characters from start to end (TypedBuffer type 9 hands its spans on here).
 */
public interface SpanTarget {
    void setSpan(SpanAdapter span, int start, int end);
}
