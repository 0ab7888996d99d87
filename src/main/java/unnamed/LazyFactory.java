/*
 * Builds a new object from the captured LazyCallable on each call. Variant 0 wraps it in a
 * ProviderAdapter; any other variant passes it and its getJavaGetter() result to
 * ErrorReporter2.createInstance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    public final byte variant;
    public final LazyCallable callable;

    public LazyFactory(LazyCallable lazyCallable, byte b) {
        this.variant = b;
        this.callable = lazyCallable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte variant = this.variant;
        LazyCallable lazyCallable = this.callable;
        switch (variant) {
            case 0:
                return new ProviderAdapter(lazyCallable);
            default:
                return ErrorReporter2.createInstance(lazyCallable, lazyCallable.getJavaGetter());
        }
    }
}
