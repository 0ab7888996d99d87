package unnamed;

/**
 * Serializer for BsonValueJson with a single string element, "$code", at index 0.
 */
public final class BsonValueJsonSerializer implements NodeGroup {
    public static final BsonValueJsonSerializer INSTANCE = new BsonValueJsonSerializer();
    public static final b56 descriptor;

    static {
        b56 serialDescriptor = new b56("org.mongodb.kbson.serialization.BsonJavaScriptSerializer.BsonValueJson", INSTANCE, 1);
        serialDescriptor.class_("$code", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[]{su7.for_};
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
        b56 descriptor5 = BsonValueJsonSerializer.descriptor;
        int seen = 0;
        FieldReader readMessage = valueReader.readMessage(descriptor5);
        boolean reading = true;
        String code = null;
        // Reads tags until -1. Index 0 is the only known element; any other index goes to
        // throwUnknownIndex.
        while (reading) {
            int readTag = readMessage.readTag(descriptor5);
            if (readTag == -1) {
                reading = false;
            } else if (readTag != 0) {
                SerializerErrors.throwUnknownIndex(readTag);
                return null;
            } else {
                code = readMessage.readString(descriptor5, 0);
                // seen stays 0 and code stays null when "$code" never appears.
                seen = 1;
            }
        }
        // The structure is closed only after the loop reaches -1.
        readMessage.skipField(descriptor5);
        return new BsonValueJson(seen, code);
    }

    @Override
    public final void emit(Encoder3 encoder3, Object value) {
        BsonValueJson bsonValueJson = (BsonValueJson) value;
        b56 descriptor2 = BsonValueJsonSerializer.descriptor;
        EventHandler beginStructure = encoder3.beginStructure(descriptor2);
        ((Encoder3) beginStructure).encodeStringElement(descriptor2, 0, bsonValueJson.code);
        beginStructure.onEvent(descriptor2);
    }
}
