package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy parts of a field setter (PropertySetter): kind 0 its value parameter, kind 1 its
 * caller, which writes the field.
 */
public final class SetterLazyValue implements Function0 {
    public final PropertySetter setter;
    public final byte kind;

    public SetterLazyValue(PropertySetter setter, byte kind) {
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SetterValueParameter(this.setter.property);
            default:
                return Preconditions2.createFieldCaller(this.setter, false);
        }
    }
}
