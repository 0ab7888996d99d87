package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A set of component values made from providers on first use: until get is first called the
 * providers wait in pendingProviders (values is null); from then on a provider added is resolved
 * at once into values.
 */
public final class LazyValueSet implements TaskHandler {
    public volatile Set values;
    public Set pendingProviders;

    public LazyValueSet(Set providers) {
        this.pendingProviders = new HashSet(providers);
    }

    @Override
    public final Object get() {
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    HashSet resolved = new HashSet();
                    for (Object provider : this.pendingProviders) {
                        resolved.add(((TaskHandler) provider).get());
                    }
                    this.pendingProviders = null;
                    this.values = resolved;
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }
}
