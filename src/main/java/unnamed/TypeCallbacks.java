package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Callbacks handed to the type mapper for each mapped type. */
public final class TypeCallbacks {
    /** Ignores the (type, mapped value, mode) it is given. */
    public static final Function3 doNothing = new Function3() {
        @Override
        public Object invoke(Object type, Object mapped, Object mode) {
            return Unit.INSTANCE;
        }
    };

    private TypeCallbacks() {
    }
}
