package unnamed;

/**
 * A lookup of a class read from metadata, by name (kind 5: the declared type of the class's
 * property of that name, for its value-class representation).
 */
public final class DescriptorFunction implements PropertyTypeLookup {
    public final LoadedClass descriptor;
    public final byte kind;

    public DescriptorFunction(LoadedClass descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Identifier name) {
        return this.descriptor.findPropertyType(name);
    }
}
