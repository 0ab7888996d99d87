package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Mode 0 returns the property's getter descriptor or builds a default one. Any other mode works
 * out the getter's caller.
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
        MemberReference propertyValue;
        switch (b) {
            case (byte) 0:
                propertyValue = propertyGetter.getContainer().getDescriptor2().getOwner();
                // With no declared getter, a default one is made without annotations and given
                // the property's type.
                if (propertyValue == null) {
                    propertyValue = FunctionFlags.createDefaultGetter(propertyGetter.getContainer().getDescriptor2(), ValuePolicies.uncheckedErrors);
                    ((FunctionFlags) propertyValue).initialize(propertyGetter.getContainer().getDescriptor2().getReturnType());
                }
                return propertyValue;
            default:
                return ExceptionUtils.computeCaller(propertyGetter, true);
        }
    }
}
