/*
 * Encodes and decodes BsonUndefinedJson as a one-field structure named "$undefined" that holds a
 * boolean, using a single shared descriptor built once in the static block. emit opens the
 * structure, writes the flag at index 0 and then calls onEvent; resolve reads tags until -1 and
 * rebuilds the object.
 */
package unnamed;

public final class UndefinedSerializer implements NodeGroup {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final UndefinedSerializer INSTANCE = new UndefinedSerializer();

    @Override
    public final void emit(Encoder3 encoder3, Object object) {
        BsonUndefinedJson bsonUndefinedJson = (BsonUndefinedJson)object;
        encoder3.getClass();
        bsonUndefinedJson.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        EventHandler eventHandler = encoder3.beginStructure(serialDescriptor);
        boolean undefined = bsonUndefinedJson.value;
        ((Encoder3)eventHandler).encodeBooleanElement(serialDescriptor, 0, undefined);
        eventHandler.onEvent(serialDescriptor);
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        valueReader.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        FieldReader fieldReader = valueReader.readMessage(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        boolean undefined = false;
        while (reading) {
            int index = fieldReader.readTag(serialDescriptor);
            // -1 ends the loop; index 0 records the flag and sets seenMask to 1, and any other
            // index goes to throwUnknownField.
            if (index != -1) {
                if (index == 0) {
                    undefined = fieldReader.readBool(serialDescriptor, 0);
                    seenMask = 1;
                    continue;
                }
                ThrowHelper.throwUnknownField(index);
                return null;
            }
            reading = false;
        }
        fieldReader.skipField(serialDescriptor);
        // If "$undefined" never appears, seenMask stays 0 and the flag stays false.
        return new BsonUndefinedJson(seenMask, undefined);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonUndefinedSerializer.BsonValueJson", INSTANCE, 1);
        // Index 0 of the descriptor is "$undefined", matching the index used in emit and resolve.
        serialDescriptor.addElement("$undefined", false);
        descriptor = serialDescriptor;
    }
}
