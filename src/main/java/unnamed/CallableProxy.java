package unnamed;

import kotlin.Unit;

/** The setter of a LazyCallbackProperty: invoking it sets the property's value. */
public final class CallableProxy extends PropertySetterDescriptor implements TransformFunction2 {
    public final LazyCallbackProperty property;

    public CallableProxy(LazyCallbackProperty property) {
        this.property = property;
    }

    @Override
    public final PropertyDescriptorImpl getDescriptor() {
        return this.property;
    }

    @Override
    public final Object invoke(Object value) {
        this.property.set(value);
        return Unit.INSTANCE;
    }
}
