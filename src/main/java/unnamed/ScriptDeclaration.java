package unnamed;

/** A script declaration: visited like any other declaration, no callable is made for it. */
public interface ScriptDeclaration extends DeclarationDescriptor {
}
