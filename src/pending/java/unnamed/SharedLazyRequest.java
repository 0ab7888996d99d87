package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharedLazyRequest extends BuiltInsHolder {
    public static final Lazy SHARED = LazyKt.lazy(LazyInitializers.SHARED_INITIALIZER);

    public SharedLazyRequest(BuiltInsSource sharedLazy) {
        super(sharedLazy);
    }
}
