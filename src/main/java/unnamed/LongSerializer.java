/*
 * Reads and writes long values through one shared instance: resolve reads a long from a
 * ValueReader, emit encodes a number as a long, and getEvents returns a fixed primitive
 * descriptor.
 */
package unnamed;

public final class LongSerializer implements Dispatcher2 {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", TokenType.TYPE_SUPER);

    public final Object resolve(ValueReader valueReader) {
        valueReader.getClass();
        return valueReader.readLong();
    }

    public final void emit(Encoder3 encoder3, Object obj) {
        // Any Number is accepted, and longValue truncates a fractional value such as 2.9 to 2.
        long longValue = ((Number) obj).longValue();
        encoder3.getClass();
        encoder3.encodeLong(longValue);
    }

    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }
}
