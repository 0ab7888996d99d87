/*
 * Serializes unsigned 16-bit values as inline shorts under the kotlin.UShort descriptor. resolve
 * reads a short through the inline decoder and wraps it, and emit unwraps the raw short and writes
 * it.
 */
package unnamed;

public final class UShortSerializer implements Dispatcher2 {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final FunctionSignature descriptor = SerialDescription_jvmKt.inlinePrimitiveDescriptor(ShortCodec.INSTANCE, "kotlin.UShort");

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        // The getClass calls here and in emit act as null checks on the decoder and encoder.
        decoder.getClass();
        short s = decoder.withCodec(descriptor).readShort();
        return new UShort(s);
    }

    @Override
    public final void emit(Encoder3 encoder, Object obj) {
        short s = ((UShort) obj).data;
        encoder.getClass();
        encoder.encodeInline(descriptor).writeShort(s);
    }
}
