package unnamed;

/**
 * A receiver parameter read from metadata: the extension or context receiver of a member, or the
 * class's own receiver as a member's dispatch receiver. Named "<this>", without annotations.
 */
public final class ReceiverParameterImpl implements ReceiverDescriptor {
    public static final Identifier THIS_NAME = Identifier.create("<this>");

    public final DeclarationDescriptor containingDeclaration;
    public final Element2 type;

    public ReceiverParameterImpl(DeclarationDescriptor containingDeclaration, Element2 type) {
        this.containingDeclaration = containingDeclaration;
        this.type = type;
    }

    @Override
    public final Element2 getType() {
        return this.type;
    }

    @Override
    public final ReadContext getAnnotations() {
        return ValuePolicies.uncheckedErrors;
    }

    @Override
    public final DeclarationDescriptor getOriginal() {
        return this;
    }

    @Override
    public final Identifier getName() {
        return THIS_NAME;
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visitReceiverParameter(this, data);
    }

    @Override
    public final String toString() {
        return "<this>: " + this.type;
    }
}
