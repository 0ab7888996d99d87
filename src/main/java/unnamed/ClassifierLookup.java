package unnamed;

/**
 * Name lookups of declarations for the collection-mutability maps of MetricRegistry, which are
 * keyed by the unchecked form of a qualified name.
 */
public final class ClassifierLookup {

    private ClassifierLookup() {
    }

    /** The unchecked qualified name of descriptor; null for a declaration outside any package. */
    public static ClassDescriptor getClassDescriptor(Object descriptor) {
        QualifiedName fqName = BuiltInsHolder.fqNameOf(descriptor);
        return fqName == null ? null : fqName.name;
    }
}
