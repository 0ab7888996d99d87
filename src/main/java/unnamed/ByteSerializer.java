package unnamed;

public final class ByteSerializer implements Dispatcher2 {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", TokenType.TYPE_FINAL);
    /** The selection adjustment a text drag starts with (DispatchLambda2 kind 26); unset, as the drag observers keep their own. */
    public static Converter TYPE_INTERFACE;

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        byte s = ((Number) value).byteValue();
        encoder.encodeByte(s);
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        return decoder.readByte();
    }
}
