package unnamed;

/** A package as seen from a module. */
public interface PackageViewNode extends NamedDeclaration {
    QualifiedName getFqName();

    ModuleNode getModule();
}
