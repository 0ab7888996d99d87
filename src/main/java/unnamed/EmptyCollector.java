package unnamed;

import kotlin.Unit;

/** A collector that drops every value, for flows that run only for their effects. */
public final class EmptyCollector implements SuspendTransform {
    public static final EmptyCollector shared = new EmptyCollector();

    private EmptyCollector() {
    }

    @Override
    public Object transform(Object value, Continuation3 continuation) {
        return Unit.INSTANCE;
    }
}
