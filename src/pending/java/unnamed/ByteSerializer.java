package unnamed;

public final class ByteSerializer implements Dispatcher2 {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", TokenType.TYPE_FINAL);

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
