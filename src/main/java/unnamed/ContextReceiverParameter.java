package unnamed;

/**
 * A context receiver parameter of a class's member: named NAME_PREFIX and its position, its type
 * the one its value carries.
 */
public final class ContextReceiverParameter implements ReceiverDescriptor {
    public static final String NAME_PREFIX = "_context_receiver";

    public final DeclarationDescriptor containingDeclaration;
    public final ReceiverValue value;
    public final ReadContext annotations;
    public final Identifier name;

    public ContextReceiverParameter(DeclarationDescriptor containingDeclaration, ReceiverValue value, ReadContext annotations, Identifier name) {
        this.containingDeclaration = containingDeclaration;
        this.value = value;
        this.annotations = annotations;
        this.name = name;
    }

    @Override
    public final Element2 getType() {
        return this.value.type;
    }

    @Override
    public final ReadContext getAnnotations() {
        return this.annotations;
    }

    @Override
    public final DeclarationDescriptor getOriginal() {
        return this;
    }

    @Override
    public final Identifier getName() {
        return this.name;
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
        return this.name + ": " + this.value.type;
    }
}
