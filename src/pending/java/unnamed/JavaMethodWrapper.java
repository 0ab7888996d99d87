/*
 * Adapts a ReflectedField to the vt6 contract: the return type comes from the field's
 * getReturnType, and the method descriptor is the field's settings.
 */
package unnamed;

import java.util.List;

public final class JavaMethodWrapper extends vt6 {
    public final ReflectedField method;

    @Override
    public final List getAnnotations() {
        throw null;
    }

    @Override
    public final ReturnTypeInfo getReturnTypeDescriptor() {
        return this.method.getReturnType();
    }

    public JavaMethodWrapper(final ReflectedField $method) {
        this.method = $method;
    }

    @Override
    public final ClassifierDescriptorInfo getMethodDescriptor() {
        // Requires the wrapped field to also be a SettableValue2, and its settings to be a
        // ClassifierDescriptorInfo; otherwise a ClassCastException is thrown.
        final TransformFunction2 settings = ((SettableValue2) this.method).getSettings();
        return (ClassifierDescriptorInfo)settings;
    }
}
