package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty0;

/** A bound property read as a function: each call gives the property's current value (a label's animated progress). */
public final class ProgressProvider implements Function0 {
    public final PropertyRef property;

    public ProgressProvider(PropertyRef property) {
        this.property = property;
    }

    @Override
    public final Object invoke() {
        return ((KProperty0) this.property).get();
    }
}
