package unnamed;

public final class OptionalFieldReader {
    public boolean readEnabled;
    public final ReflectiveReader decoder;

    public OptionalFieldReader(SerialDescriptorLike descriptor) {
        descriptor.getClass();
        this.decoder = new ReflectiveReader(descriptor, new FunctionReference(2, this, OptionalFieldReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 2));
    }
}
