package unnamed;

import kotlin.Unit;

/**
 * The non-null values of a source flow: built with a source it is the flow, and collecting it
 * puts an instance built with the downstream collector in front of that collector, whose emit
 * drops nulls (a location or pending state not known yet) and hands every other value on.
 * mode 0 serves a view model's pending state and mode 1 a matcher's locations.
 */
public final class LocationFlow implements SuspendingAction, SuspendTransform {
    public final SuspendingAction source;
    public final SuspendTransform downstream;
    public final int mode;

    public LocationFlow(SuspendingAction source, int mode) {
        this(source, null, mode);
    }

    private LocationFlow(SuspendingAction source, SuspendTransform downstream, int mode) {
        this.source = source;
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public final Object execute(SuspendTransform collector, Continuation3 continuation) {
        return this.source.execute(new LocationFlow(null, collector, this.mode), continuation);
    }

    public final Object emit(Object value, Continuation3 continuation) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        return this.downstream.transform(value, continuation);
    }

    @Override
    public final Object transform(Object value, Continuation3 continuation) {
        return emit(value, continuation);
    }
}
