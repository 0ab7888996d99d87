/*
 * Singleton serializer for Kotlin Double values. emit unboxes a Number to a double for
 * encodeDouble, resolve reads one back with readDouble, and getEvents returns the shared primitive
 * descriptor.
 */
package unnamed;

public final class DoubleSerializer implements Dispatcher2 {
    public static final DoubleSerializer instance = new DoubleSerializer();
    /** The same instance, under the name most users read. */
    public static final DoubleSerializer INSTANCE = instance;
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", TokenType.TYPE_CONST);

    @Override
    public final void emit(Encoder3 compositeEncoder, Object value) {
        // A value that is not a Number fails here with ClassCastException, and a null value fails
        // with NullPointerException.
        double doubleValue = ((Number) value).doubleValue();
        compositeEncoder.encodeDouble(doubleValue);
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        return decoder.readDouble();
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }
}
