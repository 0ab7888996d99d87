/*
 * Holds two lazily built values, each created by LazyProvider3 on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolders {
    public static final Lazy lazyValueOne = LazyKt.lazy(new LazyProvider3((byte) 22));
    public static final Lazy lazyValueTwo = LazyKt.lazy(new LazyProvider3((byte) 23));
}
