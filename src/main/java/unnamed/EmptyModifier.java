package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements ActionHandler2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    /** The top app bar's default height in dp (the small top app bar's container height). */
    public static final float defaultSizeDp = 64.0f;

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final ActionHandler2 then(ActionHandler2 other) {
        return other;
    }

    public final String toString() {
        return "Modifier";
    }
}
