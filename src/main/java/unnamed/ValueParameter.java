package unnamed;

/**
 * A parameter of a reflected callable: what kind of parameter it is and its type.
 */
public interface ValueParameter {
    DeclarationDescriptor2 getKind();

    ListHolder2 getType();

    /** The name, or null when the parameter has none (a receiver, a synthesized name). */
    String getName();
}
