package unnamed;

/** The part of a package that one module contributes. */
public interface PackageFragmentNode extends NamedDeclaration {
    QualifiedName getFqName();

    ModuleNode containingModule();
}
