package unnamed;

/**
 * The getter of a property with context parameters: it is called with all the receivers the
 * property takes.
 */
public final class DeclaredScopeDelegate extends PropertyGetter {
    public final LazyDeclaredScope property;

    public DeclaredScopeDelegate(LazyDeclaredScope property) {
        property.getClass();
        this.property = property;
    }

    @Override
    public final LazyDeclaredScope getContainer() {
        return this.property;
    }

    @Override
    public final ClassifierType build() {
        return this.property;
    }
}
