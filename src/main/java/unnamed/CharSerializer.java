/*
 * Serializes a Kotlin Char as a primitive. emit unboxes the value and writes it with encodeChar,
 * resolve reads one char and boxes it, and both sides report the same static descriptor.
 */
package unnamed;

public final class CharSerializer implements Dispatcher2 {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", TokenType.TYPE_CHAR);

    @Override
    public final SerialDescriptorLike getEvents() {
        return DESCRIPTOR;
    }

    @Override
    public final void emit(Encoder3 encoder3, Object obj) {
        // The value must be a Character: another type fails with ClassCastException, and null
        // fails when it is unboxed.
        char charValue = ((Character) obj).charValue();
        encoder3.getClass();
        encoder3.encodeChar(charValue);
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        valueReader.getClass();
        return Character.valueOf(valueReader.readChar());
    }
}
