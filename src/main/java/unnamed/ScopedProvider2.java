/*
 * Wraps a provider so that the result of its first get is cached and returned on every later call.
 * Three factory overloads adapt different provider interfaces to the same wrapper. A provider that
 * is already wrapped is returned as it is, so wrapping twice doesn't nest.
 */
package unnamed;

public final class ScopedProvider2 implements Provider2, LinearProgressSpec, Provider3 {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider2 provider;
    public volatile Object instance;

    public static Provider2 of(Provider2 provider2) {
        if (provider2 instanceof ScopedProvider2) {
            return provider2;
        }
        ScopedProvider2 scopedProvider = new ScopedProvider2();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = provider2;
        return scopedProvider;
    }

    /** The same caching for a provider of the in-app message view holders' graph. */
    public static LinearProgressSpec of(LinearProgressSpec spec) {
        if (spec instanceof ScopedProvider2) {
            return spec;
        }
        ScopedProvider2 scopedProvider = new ScopedProvider2();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = spec::get;
        return scopedProvider;
    }

    /** The same caching for a provider of the transport runtime's graph. */
    public static Provider3 of(Provider3 provider3) {
        if (provider3 instanceof ScopedProvider2) {
            return provider3;
        }
        ScopedProvider2 scopedProvider = new ScopedProvider2();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = provider3::get;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object obj;
        Object obj2 = this.instance;
        // Double-checked locking: the volatile read skips the lock once a value is set, and the
        // second read inside the lock stops two threads from both calling the provider.
        if (obj2 == UNINITIALIZED) {
            synchronized (this) {
                obj = this.instance;
                if (obj == UNINITIALIZED) {
                    obj = this.provider.get();
                    // Re-reading after the call catches a recursive get that stored a value during
                    // provider.get; a different value is an error, while the same value is
                    // accepted.
                    Object obj3 = this.instance;
                    if (obj3 != UNINITIALIZED && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // The provider is dropped only after success; if provider.get throws, the
                    // instance stays uninitialized and a later get retries.
                    this.provider = null;
                }
            }
            return obj;
        }
        return obj2;
    }
}
