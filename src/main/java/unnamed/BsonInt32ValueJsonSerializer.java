/*
 * Converts a BsonValueJson6 to and from a structure with one string element named "$numberInt",
 * through one shared instance and a descriptor built once in the static block. emit opens the
 * structure, writes the value's data string as element 0 and ends the structure. resolve reads
 * tags until -1 and keeps the string found under tag 0. getChildren reports the string serializer
 * as the serializer for that one element.
 */
package unnamed;

public final class BsonInt32ValueJsonSerializer implements NodeGroup {
    public static final BsonInt32ValueJsonSerializer INSTANCE = new BsonInt32ValueJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonInt32Serializer.BsonValueJson", INSTANCE, 1);
        serialDescriptor.addElement("$numberInt", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void emit(Encoder3 encoder3, Object obj) {
        BsonValueJson6 value = (BsonValueJson6) obj;
        encoder3.getClass();
        value.getClass();
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        EventHandler beginStructure = encoder3.beginStructure(descriptor2);
        String value2 = value.data;
        ((Encoder3) beginStructure).encodeStringElement(descriptor2, 0, value2);
        beginStructure.onEvent(descriptor2);
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        valueReader.getClass();
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = valueReader.readMessage(descriptor2);
        boolean z = true;
        int i = 0;
        String str = null;
        while (z) {
            int readTag = beginStructure.readTag(descriptor2);
            if (readTag != -1) {
                if (readTag != 0) {
                    // Any tag other than 0 or -1 goes to the unknown-field helper, and resolve
                    // returns null if that helper returns.
                    ThrowHelper.throwUnknownField(readTag);
                    return null;
                }
                str = beginStructure.readString(descriptor2, 0);
                // i records that element 0 was seen; with no element in the input, i stays 0 and
                // str stays null, and both go to the BsonValueJson6 constructor.
                i = 1;
            } else {
                z = false;
            }
        }
        beginStructure.skipField(descriptor2);
        return new BsonValueJson6(i, str);
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void onInit() {
    }
}
