/*
 * Writes any value as an empty structure and reads that empty structure back as a new
 * BsonValueHolder. The descriptor declares zero elements, so serialize opens and closes a
 * structure with nothing in it. deserialize accepts only the end marker, and childSerializers
 * returns an empty array to match.
 */
package unnamed;

public final class BsonJsonValueSerializer implements NodeGroup {
    public static final BsonJsonValueSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final Dispatcher2[] childSerializers() {
        return new Dispatcher2[0];
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        FieldReader compositeDecoder = decoder.beginStructure(desc);
        int index = compositeDecoder.decodeElementIndex(desc);
        // -1 means no element was present. Any other index is reported as an unknown field,
        // because the descriptor declares no elements.
        if (index == -1) {
            compositeDecoder.endStructure(desc);
            return new BsonValueHolder();
        }
        ProtoUtils.throwUnknownField(index);
        return null;
    }

    @Override
    public final void serialize(Encoder3 encoder, Object value) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        encoder.beginStructure(desc).endStructure(desc);
    }

    static {
        INSTANCE = new BsonJsonValueSerializer();
        // INSTANCE is assigned first because the descriptor's constructor takes it.
        descriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonValueSerializer.BsonValueJson", INSTANCE, 0);
    }
}
