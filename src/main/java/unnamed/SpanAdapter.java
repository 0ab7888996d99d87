package unnamed;

/**
 * A SpanSource as the span a SpanTarget takes.
 */
public final class SpanAdapter {
    public final SpanSource source;

    public SpanAdapter(SpanSource source) {
        this.source = source;
    }
}
