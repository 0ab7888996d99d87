package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Mode 0 returns the cached value or builds one. Any other mode resolves with the flag set to
 * true.
 */
public final class LazyFactoryFunction implements Function0<Object> {
    public final byte mode;
    public final PropertyGetter source;

    public LazyFactoryFunction(PropertyGetter propertyGetter, byte b) {
        this.mode = b;
        this.source = propertyGetter;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        PropertyGetter propertyGetter = this.source;
        PropertyValue propertyValue;
        switch (b) {
            case (byte) 0:
                propertyValue = propertyGetter.getContainer().getDescriptor2().getCachedValue();
                // With no cached value, a new one is created with the unchecked-error policy and
                // seeded with the callback-disabled flag.
                if (propertyValue == null) {
                    propertyValue = ErrorReporter2.create(propertyGetter.getContainer().getDescriptor2(), ValuePolicies.uncheckedErrors);
                    propertyValue.setValue(propertyGetter.getContainer().getDescriptor2().isCallbackDisabled());
                }
                return propertyValue;
            default:
                return ResolveOrder.resolveValue(propertyGetter, true);
        }
    }
}
