package unnamed;

/** The declaration of a type parameter: visited like any other declaration, no callable is made for it. */
public interface TypeParameterDeclaration extends DeclarationDescriptor {
}
