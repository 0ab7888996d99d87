/*
 * Serializes and deserializes two one-field wrapper values, picked by the kind byte each instance
 * is built with. For kind 0, a BinaryValueData is written through BsonValueDataSerializer. For
 * kind 1, a plain String is written. The static block builds one descriptor per kind and registers
 * it with the matching shared instance. getDescriptor, getChildren, emit and resolve all branch on
 * kind, so an instance only ever uses its own descriptor and element type. Decoding reads tags
 * until -1, accepts only element 0, and passes a 0/1 "seen" flag to the value's constructor.
 */
package unnamed;

/**
 * Two serializers share this class, picked by kind. INSTANCE (kind 0) serializes the binary
 * BsonValueJson through "$binary"; CODE_INSTANCE (kind 1) serializes BsonValueJson3 with a single
 * string element, "$code", at index 0.
 */
public final class BsonValueJsonSerializer
implements NodeGroup {
    public static final BsonValueJsonSerializer INSTANCE = new BsonValueJsonSerializer((byte) 0);
    public static final BsonValueJsonSerializer CODE_INSTANCE = new BsonValueJsonSerializer((byte) 1);
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final PluginGeneratedSerialDescriptor codeDescriptor;

    /**
     * Every branch tests kind == 1, so any other byte value behaves exactly like kind 0.
     */
    public final byte kind;

    static {
        // Static fields initialize in textual order, so INSTANCE and CODE_INSTANCE already exist
        // when they are handed to the descriptor constructors here. Each descriptor is declared
        // with one element.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonBinarySerializer.BsonValueJson", INSTANCE, 1);
        generatedDescriptor.addElement("$binary", false);
        descriptor = generatedDescriptor;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonJavaScriptSerializer.BsonValueJson", CODE_INSTANCE, 1);
        serialDescriptor.addElement("$code", false);
        codeDescriptor = serialDescriptor;
    }

    public BsonValueJsonSerializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        if (this.kind == 1) {
            // A new one-element array is built on each call. Its serializer matches element 0 of
            // the descriptor for this kind.
            return new Dispatcher2[]{StringSerializer.INSTANCE};
        }
        return new Dispatcher2[]{BsonValueDataSerializer.INSTANCE};
    }

    public final SerialDescriptorLike getDescriptor() {
        return this.kind == 1 ? codeDescriptor : descriptor;
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        // Returns the same descriptor that emit and resolve use for this kind.
        return getDescriptor();
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void emit(Encoder3 encoder, Object object) {
        if (this.kind == 1) {
            BsonValueJson3 codeJson = (BsonValueJson3) object;
            PluginGeneratedSerialDescriptor descriptor2 = BsonValueJsonSerializer.codeDescriptor;
            EventHandler beginStructure = encoder.beginStructure(descriptor2);
            ((Encoder3) beginStructure).encodeStringElement(descriptor2, 0, codeJson.code);
            beginStructure.onEvent(descriptor2);
            return;
        }
        BsonValueJson bsonValueJson = (BsonValueJson) object;
        // Calling getClass on a null encoder or value throws NullPointerException before any
        // structure is begun.
        encoder.getClass();
        bsonValueJson.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = BsonValueJsonSerializer.descriptor;
        Encoder3 writer = encoder.beginStructure(serialDescriptor);
        BsonValueDataSerializer dataSerializer = BsonValueDataSerializer.INSTANCE;
        BinaryValueData data = bsonValueJson.data;
        ((Encoder3) writer).encodeElement(serialDescriptor, 0, dataSerializer, data);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        if (this.kind == 1) {
            return resolveCode(valueReader);
        }
        valueReader.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = BsonValueJsonSerializer.descriptor;
        FieldReader fieldReader = valueReader.readMessage(serialDescriptor);
        // reading drops to 0 when readTag returns -1. seenFields becomes 1 once element 0 has been
        // read.
        int reading = 1;
        int seenFields = 0;
        Object data = null;
        while (reading != 0) {
            int tag = fieldReader.readTag(serialDescriptor);
            if (tag != -1) {
                if (tag == 0) {
                    // The previously read data is passed back in, so a repeated tag 0 is read
                    // against the earlier value.
                    data = fieldReader.readMessage(serialDescriptor, 0, BsonValueDataSerializer.INSTANCE, data);
                    seenFields = 1;
                    continue;
                }
                // Any tag other than 0 or -1 goes to throwUnknownField. The null return is only
                // reached if that helper returns.
                ThrowHelper.throwUnknownField(tag);
                return null;
            }
            reading = 0;
        }
        fieldReader.skipField(serialDescriptor);
        // For input with no fields, the first readTag gives -1, so the result is BsonValueJson(0,
        // null).
        return new BsonValueJson(seenFields, (BinaryValueData) data);
    }

    /**
     * Uses the same tag loop as resolve, but reads element 0 as a String with readString. Empty
     * input yields BsonValueJson3(0, null).
     */
    private static Object resolveCode(ValueReader valueReader) {
        PluginGeneratedSerialDescriptor descriptor5 = BsonValueJsonSerializer.codeDescriptor;
        int seen = 0;
        FieldReader readMessage = valueReader.readMessage(descriptor5);
        boolean reading = true;
        String code = null;
        while (reading) {
            int readTag = readMessage.readTag(descriptor5);
            if (readTag == -1) {
                reading = false;
            } else if (readTag != 0) {
                ThrowHelper.throwUnknownField(readTag);
                return null;
            } else {
                code = readMessage.readString(descriptor5, 0);
                seen = 1;
            }
        }
        readMessage.skipField(descriptor5);
        return new BsonValueJson3(seen, code);
    }
}
