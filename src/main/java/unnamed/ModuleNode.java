package unnamed;

/** A module; its name is rendered as it is. */
public interface ModuleNode extends NamedDeclaration {
}
