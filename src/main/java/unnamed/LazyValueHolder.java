package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A composition local's default: the producer runs on the first read only, and every later read,
 * whatever map is in effect, gets that same value.
 */
public final class LazyValueHolder implements ValueSource2 {
    public final Lazy current;

    public LazyValueHolder(Function0 valueProducer) {
        this.current = LazyKt.lazy(valueProducer);
    }

    @Override
    public Object getValue(SmallImmutableMap locals) {
        return this.current.getValue();
    }
}
