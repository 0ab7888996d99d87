package unnamed;

/**
 * The getter of a property with one receiver: invoking it gets the property's value on that
 * receiver.
 */
public final class CallableDelegate extends PropertyGetter implements Transform {
    public final LazyCallableProperty2 property;

    public CallableDelegate(LazyCallableProperty2 property) {
        property.getClass();
        this.property = property;
    }

    @Override
    public final LazyCallableProperty2 getContainer() {
        return this.property;
    }

    @Override
    public final ClassifierType build() {
        return this.property;
    }

    @Override
    public final Object invoke(Object receiver) {
        return this.property.get(receiver);
    }
}
