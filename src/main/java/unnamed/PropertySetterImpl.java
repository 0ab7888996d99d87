/*
 * Wraps one LazyCallableProperty and returns it from both build and getDescriptor; invoke forwards
 * receiver and value to invokeWithArgs.
 */
package unnamed;

import kotlin.Unit;

public final class PropertySetterImpl extends PropertySetterDescriptor implements BiFunctionCallback {
    public final LazyCallableProperty property;

    public PropertySetterImpl(LazyCallableProperty impl) {
        this.property = impl;
    }

    @Override
    public final ClassifierType build() {
        return this.property;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // The result of invokeWithArgs is dropped and Unit is returned in its place.
        this.property.invokeWithArgs(receiver, value);
        return Unit.INSTANCE;
    }

    /**
     * Returns the same object as build.
     */
    @Override
    public final PropertyDescriptorImpl getDescriptor() {
        return this.property;
    }
}
