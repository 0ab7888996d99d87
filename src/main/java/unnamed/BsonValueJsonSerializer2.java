/*
 * Serializes and deserializes a BsonDoubleJson as a one-element structure whose only element,
 * "$numberDouble", carries the double as a string. The static descriptor is built once and shared
 * by emit, resolve and getEvents, while getChildren supplies the string serializer for that
 * element.
 */
package unnamed;

public final class BsonValueJsonSerializer2 implements NodeGroup {
    public static final BsonValueJsonSerializer2 INSTANCE = new BsonValueJsonSerializer2();

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final void onInit() {
    }

    static {
        // The descriptor has a single element, index 0, named "$numberDouble" and added as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonDoubleSerializer.BsonValueJson", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("$numberDouble", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void emit(Encoder3 encoder3, Object obj) {
        BsonDoubleJson bsonDoubleJson = (BsonDoubleJson) obj;
        encoder3.getClass();
        bsonDoubleJson.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Element 0 is written between beginStructure and the closing onEvent call on the same
        // descriptor.
        EventHandler eventHandler = encoder3.beginStructure(pluginGeneratedSerialDescriptor);
        String value = bsonDoubleJson.value;
        ((Encoder3) eventHandler).encodeStringElement(pluginGeneratedSerialDescriptor, 0, value);
        eventHandler.onEvent(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        valueReader.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        FieldReader reader = valueReader.readMessage(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        String string = null;
        int seenMask = 0;
        // Tags are read until -1 ends the structure; tag 0 stores the string and sets bit 1 of
        // seenMask, and any other tag is rejected as unknown.
        while (reading) {
            int index = reader.readTag(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                string = reader.readString(pluginGeneratedSerialDescriptor, 0);
                seenMask = 1;
            } else {
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        reader.skipField(pluginGeneratedSerialDescriptor);
        // seenMask lets the BsonDoubleJson constructor tell whether "$numberDouble" was read: 1 if
        // it was, 0 if the structure was empty.
        return new BsonDoubleJson(seenMask, string);
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }
}
