package unnamed;

/**
 * Serializer of the inner object of a date-time's extended JSON form, {"$numberLong": "<millis>"}:
 * one string element holding the milliseconds (BsonValueData2).
 */
public final class BsonFieldNames implements NodeGroup {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final BsonFieldNames INSTANCE = new BsonFieldNames();

    @Override
    public final void emit(Encoder3 encoder3, Object object) {
        BsonValueData2 data = (BsonValueData2) object;
        encoder3.getClass();
        data.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        EventHandler eventHandler = encoder3.beginStructure(serialDescriptor);
        ((Encoder3) eventHandler).encodeElement(serialDescriptor, 0, data.value);
        eventHandler.onEvent(serialDescriptor);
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

    @Override
    public final Object resolve(ValueReader valueReader) {
        valueReader.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        FieldReader fieldReader = valueReader.readMessage(serialDescriptor);
        int seenMask = 0;
        String millis = null;
        while (true) {
            int index = fieldReader.readTag(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                ThrowHelper.throwUnknownField(index);
                return null;
            }
            millis = (String) fieldReader.readString(serialDescriptor, 0);
            seenMask = 1;
        }
        fieldReader.skipField(serialDescriptor);
        return new BsonValueData2(seenMask, millis);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonDateTimeSerializer.BsonValueData", INSTANCE, 1);
        serialDescriptor.addElement("$numberLong", false);
        descriptor = serialDescriptor;
    }
}
