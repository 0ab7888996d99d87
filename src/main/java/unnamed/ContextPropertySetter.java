package unnamed;

/**
 * The setter of a var property with context parameters.
 */
public final class ContextPropertySetter extends PrimitiveArrayTypes {
    public final MutableContextPropertyRef property;

    public ContextPropertySetter(MutableContextPropertyRef property) {
        property.getClass();
        this.property = property;
    }

    @Override
    public final MutableContextPropertyRef getContainer() {
        return this.property;
    }

    @Override
    public final ClassifierType build() {
        return this.property;
    }
}
