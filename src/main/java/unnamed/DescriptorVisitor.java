package unnamed;

/**
 * Visits declarations through accept(visitor, data); each kind has its own visit method, and the
 * kinds without one go to visit.
 */
public interface DescriptorVisitor {
    Object visit(DeclarationDescriptor descriptor, Object data);

    /** Type aliases are visited as any other declaration unless a visitor treats them apart. */
    default Object visitTypeAliasDescriptor(TypeAliasDescriptorImpl descriptor, Object data) {
        return visit(descriptor, data);
    }

    /** Value parameters are visited as any other declaration unless a visitor treats them apart. */
    default Object visitParameter(IndexedParameter descriptor, Object data) {
        return visit(descriptor, data);
    }

    /** Receiver parameters are visited as any other declaration unless a visitor treats them apart. */
    default Object visitReceiverParameter(ReceiverDescriptor descriptor, Object data) {
        return visit(descriptor, data);
    }

    /** Type parameters are visited as any other declaration unless a visitor treats them apart. */
    default Object visitTypeParameter(TypeParameterDeclaration descriptor, Object data) {
        return visit(descriptor, data);
    }

    /** Scripts are visited as any other declaration unless a visitor treats them apart. */
    default Object visitScript(ScriptDeclaration descriptor, Object data) {
        return visit(descriptor, data);
    }
}
