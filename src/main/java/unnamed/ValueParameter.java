package unnamed;

/**
 * A parameter of a reflected callable: what kind of parameter it is and its type.
 */
public interface ValueParameter {
    DeclarationDescriptor2 getKind();

    ListHolder2 getType();

    /** Whether it is an ordinary value parameter (not the instance, a context or a receiver). */
    default boolean isValueParameter() {
        return getKind() == DeclarationDescriptor2.VALUE;
    }

    /** The name, or null when the parameter has none (a receiver, a synthesized name). */
    String getName();
}
