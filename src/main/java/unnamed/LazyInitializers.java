package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of lazy values: builtIns gives the shared default built-ins (made once, on first
 * use, by SharedLazyRequest.SHARED).
 */
public final class LazyInitializers implements Function0 {
    public static final LazyInitializers builtIns = new LazyInitializers();

    private LazyInitializers() {
    }

    @Override
    public final Object invoke() {
        return SharedLazyRequest.SHARED.getValue();
    }
}
