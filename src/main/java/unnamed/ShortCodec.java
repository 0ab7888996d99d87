package unnamed;

public final class ShortCodec implements Dispatcher2 {
    public static final ShortCodec INSTANCE = new ShortCodec();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", TokenType.TYPE_FINAL);

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        short s = ((Number) value).shortValue();
        encoder.encodeShort(s);
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        return decoder.readShort();
    }
}
