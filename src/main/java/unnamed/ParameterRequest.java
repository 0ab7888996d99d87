package unnamed;

/**
 * What the upper-bound eraser (BoundsComputer) memoizes its results by: a type parameter and the
 * attributes of the use it is erased for.
 */
public final class ParameterRequest {
    public final TypeVariableDescriptor parameter;
    public final JavaTypeAttributes attributes;

    public ParameterRequest(TypeVariableDescriptor parameter, JavaTypeAttributes attributes) {
        this.parameter = parameter;
        this.attributes = attributes;
    }

    public final TypeVariableDescriptor getParameter() {
        return this.parameter;
    }

    public final JavaTypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ParameterRequest)) {
            return false;
        }
        ParameterRequest request = (ParameterRequest) other;
        return this.parameter.equals(request.parameter) && this.attributes.equals(request.attributes);
    }

    @Override
    public final int hashCode() {
        return this.parameter.hashCode() * 31 + this.attributes.hashCode();
    }
}
