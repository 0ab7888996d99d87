/*
 * Serializes unsigned bytes as an inline value over the plain byte serializer. emit writes the
 * wrapped byte through an encoder bound to the descriptor, and resolve reads a byte back and wraps
 * it.
 */
package unnamed;

/**
 * Serializer for {@code kotlin.UByte} values.
 */
public final class UByteSerializer implements Dispatcher2 {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final FunctionSignature descriptor = SerialDescription_jvmKt.inlinePrimitiveDescriptor(ByteSerializer.INSTANCE, "kotlin.UByte");

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object obj) {
        // The raw byte is written unchanged, e.g. unsigned 200 is stored as the signed byte -56
        // and read back as 200.
        byte value = ((UnsignedByte) obj).value;
        encoder.withCodec(descriptor).encodeByte(value);
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        byte value = decoder.withCodec(descriptor).readByte();
        return new UnsignedByte(value);
    }
}
