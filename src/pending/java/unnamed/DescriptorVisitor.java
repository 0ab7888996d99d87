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
}
