package unnamed;

/**
 * The star projection of a type parameter: its type is the parameter's star-projection type,
 * worked out on first use.
 */
public final class StarProjection extends TypeProjection {
    public final TypeVariableDescriptor typeParameter;
    public NodeHolder type;

    public StarProjection(TypeVariableDescriptor typeParameter) {
        typeParameter.getClass();
        this.typeParameter = typeParameter;
    }

    @Override
    public final synchronized NodeHolder getType() {
        NodeHolder current = this.type;
        if (current == null) {
            current = CompatUtils.createStarProjection(this.typeParameter);
            this.type = current;
        }
        return current;
    }
}
