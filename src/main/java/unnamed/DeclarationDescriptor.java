/*
 * A declaration seen through its annotations, name, enclosing declaration and original, with
 * visitor dispatch through accept.
 */
package unnamed;

public interface DeclarationDescriptor {
    /** The annotations on the declaration. */
    ReadContext getAnnotations();

    DeclarationDescriptor getOriginal();

    Identifier getName();

    DeclarationDescriptor getContainingDeclaration();

    Object accept(DescriptorVisitor visitor, Object data);
}
