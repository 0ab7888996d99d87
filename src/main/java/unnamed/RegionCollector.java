package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Collects region states for RegionWatchJob. Kind 0 runs listener once per state; the state
 * itself is read again by the listener.
 */
public final class RegionCollector implements SuspendTransform {
    public final Function0 listener;
    public final byte kind;

    public RegionCollector(Function0 listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value, Continuation3<?> continuation) {
        this.listener.invoke();
        return Unit.INSTANCE;
    }
}
