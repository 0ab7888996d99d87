package unnamed;

public final class OptionalFieldReader {
    public boolean readEnabled;
    public final ReflectiveReader decoder;

    public OptionalFieldReader(SerialDescriptorLike descriptor) {
        descriptor.getClass();
        this.decoder = new ReflectiveReader(descriptor, new FunctionReference(2, this, OptionalFieldReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 2));
    }

    /**
     * Whether element index may be read although absent from the input: it has no default value
     * but takes null. The answer is also kept in readEnabled.
     */
    public final boolean readIfAbsent(SerialDescriptorLike descriptor, int index) {
        boolean absentReadable = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
        this.readEnabled = absentReadable;
        return absentReadable;
    }
}
