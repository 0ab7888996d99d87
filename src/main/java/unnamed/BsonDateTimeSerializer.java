/*
 * Serializes a DateTimeValue as a structure with one element, index 0, which is written and read
 * through BsonFieldNames.INSTANCE. The static block builds the shared descriptor once and declares
 * that single element. deserialize reads element tags until the reader reports the end. serialize
 * opens the structure, writes the value and closes it.
 */
package unnamed;

public final class BsonDateTimeSerializer implements NodeGroup {
    public static final BsonDateTimeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BsonDateTimeSerializer bsonDateTimeSerializer = new BsonDateTimeSerializer();
        INSTANCE = bsonDateTimeSerializer;
        // The final argument declares one element, which matches the single addElement call that
        // follows.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonDateTimeSerializer.BsonValueJson", bsonDateTimeSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[]{BsonFieldNames.INSTANCE};
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        valueReader.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        FieldReader beginStructure = valueReader.readMessage(pluginGeneratedSerialDescriptor);
        // i becomes 1 once element 0 has been read and is handed to DateTimeValue along with the
        // value. If element 0 never appears, i stays 0 and obj stays null.
        int i = 0;
        boolean z = true;
        Object obj = null;
        while (z) {
            int readTag = beginStructure.readTag(pluginGeneratedSerialDescriptor);
            // A tag of -1 ends the loop. Tag 0 reads the value and passes in the previous obj, so
            // a repeated tag 0 is given the earlier result. Any other tag goes to
            // ThrowHelper.throwUnknownField.
            if (readTag != -1) {
                if (readTag == 0) {
                    obj = beginStructure.readMessage(pluginGeneratedSerialDescriptor, 0, BsonFieldNames.INSTANCE, obj);
                    i = 1;
                } else {
                    ThrowHelper.throwUnknownField(readTag);
                    return null;
                }
            } else {
                z = false;
            }
        }
        // This runs once, after the tag loop has ended.
        beginStructure.skipField(pluginGeneratedSerialDescriptor);
        return new DateTimeValue(i, (BsonValueData2) obj);
    }

    @Override
    public final void serialize(Encoder3 encoder, Object obj) {
        DateTimeValue dateTimeValue = (DateTimeValue) obj;
        encoder.getClass();
        dateTimeValue.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        EventHandler beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        BsonValueData2 bsonValueData2 = dateTimeValue.value;
        ((Encoder3) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, BsonFieldNames.INSTANCE, bsonValueData2);
        // Runs after the single element write and pairs with the beginStructure call above.
        beginStructure.onEvent(pluginGeneratedSerialDescriptor);
    }
}
