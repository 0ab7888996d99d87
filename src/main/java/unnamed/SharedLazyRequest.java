/*
 * BuiltInsHolder over a LockBasedStorageManager; SHARED creates one value from
 * LazyValueSupplier.DEFAULT_BUILT_INS on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharedLazyRequest extends BuiltInsHolder {
    public static final Lazy SHARED = LazyKt.lazy(LazyValueSupplier.DEFAULT_BUILT_INS);

    public SharedLazyRequest(LockBasedStorageManager sharedLazy) {
        super(sharedLazy);
    }
}
