/*
 * Writes and reads single float values through one shared instance. emit narrows the incoming
 * value to float and passes it to the encoder, resolve reads one float back from the reader, and
 * getEvents returns a primitive descriptor for the float type.
 */
package unnamed;

public final class FloatSerializer implements Dispatcher2 {
    public static final FloatSerializer INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;

    @Override
    public SerialDescriptorLike getEvents() {
        return DESCRIPTOR;
    }

    @Override
    public void emit(Encoder3 encoder, Object value) {
        // Any Number is accepted, so a Double 1.5 is written as 1.5f; a value that is not a Number
        // fails the cast.
        float floatValue = ((Number) value).floatValue();
        encoder.encodeFloat(floatValue);
    }

    @Override
    public Object resolve(ValueReader receiver) {
        return receiver.readFloat();
    }

    static {
        FloatSerializer object = new FloatSerializer();
        INSTANCE = object;
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", TokenType.TYPE_FLOAT);
    }
}
