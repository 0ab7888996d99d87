package unnamed;

public final class BsonValueJsonSerializer
implements NodeGroup {
    public static final BsonValueJsonSerializer INSTANCE = new BsonValueJsonSerializer();
    /**
     * The descriptor has one required element, "$binary", at index 0.
     */
    public static final GeneratedDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("org.mongodb.kbson.serialization.BsonBinarySerializer.BsonValueJson", INSTANCE, 1);
        generatedDescriptor.addElement("$binary", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[]{BsonValueDataSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void emit(Encoder3 encoder, Object object) {
        BsonValueJson bsonValueJson = (BsonValueJson) object;
        // These calls fail fast with NullPointerException when the encoder or the value is null.
        encoder.getClass();
        bsonValueJson.getClass();
        GeneratedDescriptor serialDescriptor = BsonValueJsonSerializer.descriptor;
        StructureWriter writer = encoder.beginStructure(serialDescriptor);
        BsonValueDataSerializer dataSerializer = BsonValueDataSerializer.INSTANCE;
        BinaryValueData data = bsonValueJson.data;
        ((Encoder3) writer).encodeElement(serialDescriptor, 0, dataSerializer, data);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        valueReader.getClass();
        GeneratedDescriptor serialDescriptor = BsonValueJsonSerializer.descriptor;
        // Tags are read until -1 ends the structure. Tag 0 reads the data and passes the previous
        // value in, and any other tag throws.
        FieldReader fieldReader = valueReader.readMessage(serialDescriptor);
        int reading = 1;
        int seenFields = 0;
        Object data = null;
        while (reading != 0) {
            int tag = fieldReader.readTag(serialDescriptor);
            if (tag != -1) {
                if (tag == 0) {
                    data = fieldReader.readElement(serialDescriptor, 0, BsonValueDataSerializer.INSTANCE, data);
                    // Bit 0 of seenFields records that "$binary" was read; if it never appears,
                    // data stays null and the mask stays 0 when passed to the constructor.
                    seenFields = 1;
                    continue;
                }
                ThrowHelper.throwUnknownField(tag);
                return null;
            }
            reading = 0;
        }
        fieldReader.skipField(serialDescriptor);
        return new BsonValueJson(seenFields, (BinaryValueData) data);
    }
}
