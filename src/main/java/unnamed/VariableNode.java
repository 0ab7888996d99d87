package unnamed;

/** A local variable or property: rendered as val/var name: type. */
public interface VariableNode extends NamedDeclaration {
    boolean isVar();

    TypeRef getType();
}
