package unnamed;

/**
 * Descriptors of the inline classes whose one value is a primitive (the unsigned numbers, an
 * unquoted JSON literal).
 */
public final class SerialDescription_jvmKt {
    private SerialDescription_jvmKt() {
    }

    /**
     * The descriptor of the inline class named name over one value that serializer writes: its
     * only element is that value.
     */
    public static FunctionSignature inlinePrimitiveDescriptor(Dispatcher2 serializer, String name) {
        return new FunctionSignature(name, new UnsupportedAccessor(serializer));
    }
}
