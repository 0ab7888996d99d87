package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The companion of DefaultsContract: the built-ins loader found through ServiceLoader is looked
 * up once, on first use (LazyValueSupplier.BUILT_INS_LOADER does the lookup).
 */
public final class BuiltInsSource {
    public static final BuiltInsSource INSTANCE = new BuiltInsSource();
    public static final BuiltInsSource DEFAULT_INSTANCE = INSTANCE;

    public final Lazy instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyValueSupplier.BUILT_INS_LOADER);

    private BuiltInsSource() {
    }

    public final DefaultsContract getInstance() {
        return (DefaultsContract) this.instance$delegate.getValue();
    }
}
