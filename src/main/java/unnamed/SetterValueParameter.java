package unnamed;

/**
 * The value parameter of a field setter: the first value parameter, unnamed, of the property's
 * type, with no default and not a vararg.
 */
public final class SetterValueParameter extends AbstractParameter {
    public final FieldProperty property;

    public SetterValueParameter(FieldProperty property) {
        property.getClass();
        this.property = property;
    }

    @Override
    public final Object getCallable() {
        return this.property;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final boolean declaresDefaultValue() {
        return false;
    }

    @Override
    public final boolean isVarargs() {
        return false;
    }

    @Override
    public final boolean hasSourceDefault() {
        return false;
    }

    @Override
    public final DeclarationDescriptor2 getKind() {
        return DeclarationDescriptor2.VALUE;
    }

    @Override
    public final ListHolder2 getType() {
        return this.property.getReturnType();
    }

    @Override
    public final String getName() {
        return null;
    }
}
