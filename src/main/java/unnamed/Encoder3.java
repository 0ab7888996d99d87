package unnamed;

/**
 * The serializers' output: it writes primitive values, opens structures, and, as the structure
 * encoder (EventHandler) that beginStructure hands back, writes the elements of a structure by
 * index. A format implements the value writers, encodeElement (called before each element, false
 * skips it), encodeInline, beginStructure and the EventHandler members; the other members are the
 * names the serializers call them by, each handing on to its writer.
 */
public interface Encoder3 extends EventHandler {
    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeNull();

    /** An enum entry by its index in enumDescriptor; written as the entry's name. */
    default void encodeEnum(SerialDescriptorLike enumDescriptor, int index) {
        encodeString(enumDescriptor.getElementName(index));
    }

    /** Before the element at index of descriptor is written; false leaves it out. */
    boolean encodeElement(SerialDescriptorLike descriptor, int index);

    /** The encoder for the one value of an inline class. */
    Encoder3 encodeInline(SerialDescriptorLike descriptor);

    /** Opens a structure of descriptor; its elements go to the returned encoder, closed by onEvent. */
    Encoder3 beginStructure(SerialDescriptorLike descriptor);

    default void writeInt(int value) {
        encodeInt(value);
    }

    default void writeShort(short value) {
        encodeShort(value);
    }

    default void add(String value) {
        encodeString(value);
    }

    default Encoder3 beginDescriptor(SerialDescriptorLike descriptor) {
        return encodeInline(descriptor);
    }

    default Encoder3 withCodec(SerialDescriptorLike descriptor) {
        return encodeInline(descriptor);
    }

    default Encoder3 encodeInlineElement(SerialDescriptorLike descriptor) {
        return encodeInline(descriptor);
    }

    default Encoder3 begin(SerialDescriptorLike descriptor) {
        return beginStructure(descriptor);
    }

    default Encoder3 beginEncoding(SerialDescriptorLike descriptor) {
        return beginStructure(descriptor);
    }

    default Encoder3 writeMessage(SerialDescriptorLike descriptor) {
        return beginStructure(descriptor);
    }

    default Encoder3 openField(SerialDescriptorLike descriptor) {
        return beginStructure(descriptor);
    }

    default void endStructure(SerialDescriptorLike descriptor) {
        onEvent(descriptor);
    }

    default boolean beginElement(SerialDescriptorLike descriptor, int index) {
        return encodeElement(descriptor, index);
    }

    /** Whether elements equal to their default values are written too. */
    default boolean shouldEncodeElementDefault(SerialDescriptorLike descriptor) {
        return canHandle(descriptor);
    }

    default boolean shouldEncodeDefault(SerialDescriptorLike descriptor) {
        return canHandle(descriptor);
    }

    default boolean shouldEncodeDefaults(SerialDescriptorLike descriptor) {
        return canHandle(descriptor);
    }

    default boolean shouldEncodeElement(SerialDescriptorLike descriptor) {
        return canHandle(descriptor);
    }

    default void encodeSerializableValue(Dispatcher2 serializer, Object value) {
        serializer.emit(this, value);
    }

    default void encodeSerializable(Dispatcher2 serializer, Object value) {
        encodeSerializableValue(serializer, value);
    }

    /** The serializers write their nullable properties by this name: encodeNullableSerializableElement. */
    @Override
    default void dispatch(SerialDescriptorLike descriptor, int index, Dispatcher2 serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** The serializers also write their optional nullable properties by this name: null is written as null. */
    default void encodeSerializableElement(SerialDescriptorLike descriptor, int index, Dispatcher2 serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void writeElement(SerialDescriptorLike descriptor, int index, Dispatcher2 serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void encodeElement(SerialDescriptorLike descriptor, int index, Dispatcher2 serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** A nullable element: null is written as null, anything else by the serializer. */
    default void encodeNullableSerializableElement(SerialDescriptorLike descriptor, int index, Dispatcher2 serializer, Object value) {
        if (encodeElement(descriptor, index)) {
            if (value == null) {
                encodeNull();
            } else {
                encodeSerializableValue(serializer, value);
            }
        }
    }

    default void encodeNullableElement(SerialDescriptorLike descriptor, int index, Dispatcher2 serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void encodeStringElement(SerialDescriptorLike descriptor, int index, String value) {
        if (encodeElement(descriptor, index)) {
            encodeString(value);
        }
    }

    default void writeString(SerialDescriptorLike descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void encodeElement(SerialDescriptorLike descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void encodeIntElement(SerialDescriptorLike descriptor, int index, int value) {
        if (encodeElement(descriptor, index)) {
            encodeInt(value);
        }
    }

    /** The form with the index first and the descriptor last. */
    default void encodeIntElement(int index, int value, SerialDescriptorLike descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void writeInt(int index, int value, SerialDescriptorLike descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void encodeLongElement(SerialDescriptorLike descriptor, int index, long value) {
        if (encodeElement(descriptor, index)) {
            encodeLong(value);
        }
    }

    default void encodeLong(SerialDescriptorLike descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    /** The form with the index first and the descriptor last. */
    default void encodeInt(int index, int value, SerialDescriptorLike descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void encodeBooleanElement(SerialDescriptorLike descriptor, int index, boolean value) {
        if (encodeElement(descriptor, index)) {
            encodeBoolean(value);
        }
    }

    default void writeBoolean(SerialDescriptorLike descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }
}
