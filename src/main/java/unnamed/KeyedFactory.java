/*
 * Pairs a key with a factory function. Equality and hash depend on the key alone, so instances
 * with equal keys and different factories are equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyedFactory
{
    public final Function0 factory;
    public final Object key;
    
    public KeyedFactory(final Object key, final Function0 factory) {
        this.key = key;
        this.factory = factory;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The key must be non-null, because both equals and hashCode call methods on it.
        return this == o || (o != null && KeyedFactory.class == o.getClass() && this.key.equals(((KeyedFactory)o).key));
    }
    
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
