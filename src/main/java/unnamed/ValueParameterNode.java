package unnamed;

/** A value parameter of a function or constructor. */
public interface ValueParameterNode extends VariableNode {
    boolean declaresDefaultValue();

    /** The element type of a vararg parameter, or null when the parameter is not vararg. */
    TypeRef varargElementType();
}
