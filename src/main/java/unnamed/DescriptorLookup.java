package unnamed;

/** The qualified names of declarations. */
public final class DescriptorLookup {
    private DescriptorLookup() {
    }

    /**
     * The name a declaration has by itself: the root for a module or an error declaration, the
     * package's name for a package view or fragment; null for any other declaration.
     */
    public static QualifiedName safeName(DeclarationDescriptor descriptor) {
        if (descriptor instanceof DataRepository || ErrorTypes.isErrorType(descriptor)) {
            return QualifiedName.ROOT;
        }
        if (descriptor instanceof PackageViewNode) {
            return ((PackageViewNode) descriptor).getFqName();
        }
        if (descriptor instanceof PackageFragmentNode) {
            return ((PackageFragmentNode) descriptor).getFqName();
        }
        return null;
    }

    /** The full name: its own name when it has one, else its container's name and its own. */
    public static ClassDescriptor qualifiedName(DeclarationDescriptor descriptor) {
        QualifiedName safe = safeName(descriptor);
        if (safe != null) {
            return safe.name;
        }
        DeclarationDescriptor container = descriptor.getContainingDeclaration();
        if (container == null) {
            throw new IllegalStateException("Not package/module descriptor doesn't have containing declaration: " + descriptor);
        }
        return qualifiedName(container).childName(descriptor.getName());
    }
}
