/*
 * Exposes one LazyFunction as a callable transform. invoke reads the property from its argument
 * through get, and both accessors return the same wrapped instance.
 */
package unnamed;

public final class PropertyReferenceWrapper extends MetadataPropertyGetter implements Transform {
    public final LazyFunction property;

    public PropertyReferenceWrapper(LazyFunction lazyFunction) {
        this.property = lazyFunction;
    }

    @Override
    public final ClassifierType getKProperty() {
        return this.property;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.property.get(obj);
    }

    @Override
    public final PropertyDescriptorImpl getPropertyReference() {
        return this.property;
    }
}
