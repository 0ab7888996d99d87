/*
 * Stateless singleton factory that wraps each key in a new ProgressIndicatorDrawable; equality is
 * identity, and hashCode always returns -1.
 */
package unnamed;

public final class IdentityFactory implements RegistryLookup {
    public static final IdentityFactory INSTANCE = new IdentityFactory();

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final ClosableResource create(EventBus key) {
        return new ProgressIndicatorDrawable(key);
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}
