package unnamed;

public interface DeclarationDescriptor extends BaseDescriptor {
    DeclarationDescriptor getOriginal();

    Identifier getName();

    DeclarationDescriptor getContainingDeclaration();

    Object accept(DescriptorVisitor visitor, Object data);
}
