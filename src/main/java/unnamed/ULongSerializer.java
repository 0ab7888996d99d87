/*
 * Serializes kotlin.ULong values, held in ColorComparator, as inline values over the Long
 * serializer. emit writes the raw long through encodeInline. resolve reads it back through
 * withCodec and wraps it again. One shared descriptor is used for every call.
 */
package unnamed;

public final class ULongSerializer implements Dispatcher2 {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final FunctionSignature descriptor = SerialDescription_jvmKt.inlinePrimitiveDescriptor(LongSerializer.INSTANCE, "kotlin.ULong");

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 compositeEncoder, Object obj) {
        long j = ((ColorComparator) obj).value;
        compositeEncoder.encodeInline(descriptor).encodeLong(j);
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        return new ColorComparator(valueReader.withCodec(descriptor).readLong());
    }
}
