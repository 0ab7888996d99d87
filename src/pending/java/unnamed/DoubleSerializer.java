package unnamed;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer instance = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", TokenType.TYPE_CONST);

    @Override
    public final void emit(CompositeEncoder compositeEncoder, Object value) {
        // Taking Number lets any boxed numeric value be encoded as a double.
        double doubleValue = ((Number) value).doubleValue();
        compositeEncoder.encodeDouble(doubleValue);
    }

    @Override
    public final Object resolve(Decoder decoder) {
        return decoder.readDouble();
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }
}
