package unnamed;

/**
 * Serializer for a structure with no fields.
 */
public final class BsonJsonValueSerializer implements GeneratedSerializer {
    public static final BsonJsonValueSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final void for_() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // Only an immediately finished structure (-1) is accepted. Any element index goes to
        // throwUnknownField.
        int index = compositeDecoder.decodeElementIndex(desc);
        if (index == -1) {
            compositeDecoder.endStructure(desc);
            return new BsonValueHolder();
        }
        ProtoUtils.throwUnknownField(index);
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Writes an empty structure.
        encoder.beginStructure(desc).endStructure(desc);
    }

    static {
        // INSTANCE must exist first, because the descriptor constructor takes it.
        INSTANCE = new BsonJsonValueSerializer();
        // The descriptor has this serial name and zero elements.
        descriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonValueSerializer.BsonValueJson", INSTANCE, 0);
    }
}
