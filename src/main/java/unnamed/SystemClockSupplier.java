package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The wall clock as a function: each call gives the current System.currentTimeMillis(), boxed,
 * for deadlines that are kept as wall-clock times (and saved across restarts).
 */
public final class SystemClockSupplier implements Function0 {
    public static final SystemClockSupplier INSTANCE = new SystemClockSupplier();

    private SystemClockSupplier() {
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
