package unnamed;

/** Walks a descriptor's containing declarations. */
public final class DescriptorContainers {
    private DescriptorContainers() {
    }

    /** The module a descriptor belongs to: the first container (or itself) that is a module. */
    public static DataRepository containerOf(DeclarationDescriptor descriptor) {
        DeclarationDescriptor current = descriptor;
        while (current != null) {
            if (current instanceof DataRepository) {
                return (DataRepository) current;
            }
            current = current.getContainingDeclaration();
        }
        throw new IllegalStateException("Descriptor without a containing module: " + descriptor);
    }
}
