package unnamed;

/**
 * Collector that SuspendCallBridge puts in front of the downstream collector: each value the
 * upstream emits goes on to the downstream transform, which finishes or suspends with the caller's
 * continuation. The mode (3, 4, 9 or 10) tells which bridge case built it.
 */
public final class MarkerMapper implements SuspendTransform {
    public final SuspendTransform downstream;
    public final int mode;

    public MarkerMapper(SuspendTransform downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    public final Object invoke(Object value, Continuation3 continuation) {
        return this.downstream.transform(value, continuation);
    }

    @Override
    public final Object transform(Object value, Continuation3 continuation) {
        return invoke(value, continuation);
    }
}
