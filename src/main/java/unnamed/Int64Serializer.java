/*
 * Encodes and decodes a JsonValue as a one-field structure whose only element, "$numberLong",
 * holds the number as a string. The descriptor built once in the static block is shared by
 * serialize and deserialize, and getChildren names the string serializer for that single element.
 * Decoding loops over element indexes until the reader reports the end, so the field may be absent
 * from the input.
 */
package unnamed;

public final class Int64Serializer implements NodeGroup {
    public static final Int64Serializer INSTANCE = new Int64Serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument declares exactly one element, which is the element index 0 used in
        // serialize and deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonInt64Serializer.BsonValueJson", INSTANCE, 1);
        // false marks the element as not optional.
        serialDescriptor.addElement("$numberLong", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder3 encoder, Object obj) {
        JsonValue value = (JsonValue) obj;
        // These getClass() calls throw NullPointerException on a null encoder or value before
        // anything is written.
        encoder.getClass();
        value.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        EventHandler elementEncoder = encoder.beginStructure(serialDescriptor);
        ((Encoder3) elementEncoder).encodeStringElement(serialDescriptor, 0, value.numberLong);
        elementEncoder.onEvent(serialDescriptor);
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        valueReader.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        FieldReader elementReader = valueReader.readMessage(serialDescriptor);
        String numberLong = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int tag = elementReader.readTag(serialDescriptor);
            if (tag == -1) {
                reading = false;
            } else {
                // Any element index other than 0 is rejected through
                // ThrowHelper.throwUnknownField.
                if (tag != 0) {
                    ThrowHelper.throwUnknownField(tag);
                    return null;
                }
                numberLong = elementReader.readString(serialDescriptor, 0);
                // seenMask records that element 0 was read; it stays 0, and numberLong stays null,
                // when the input has no "$numberLong".
                seenMask = 1;
            }
        }
        // The structure is closed only after the loop has seen -1.
        elementReader.skipField(serialDescriptor);
        return new JsonValue(seenMask, numberLong);
    }
}
