/*
 * Converts a BSON timestamp's JSON wrapper to and from an encoder, and hands the inner value to
 * TimestampValueSerializer. The shared descriptor declares one required element, "$timestamp", at
 * index 0. emit writes that element inside a structure. resolve reads element indexes until the -1
 * end marker, then builds the wrapper with a presence flag.
 */
package unnamed;

/**
 * Serializer for the JSON wrapper of a BSON timestamp, holding a single "$timestamp" element.
 */
public final class BsonTimestampSerializer implements NodeGroup
{
    public final static BsonTimestampSerializer INSTANCE;
    public final static PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor constructor receives it as its
        // generated serializer.
        INSTANCE = new BsonTimestampSerializer();
        (descriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonTimestampSerializer.BsonValueJson", BsonTimestampSerializer.INSTANCE, 1)).addElement("$timestamp", false);
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[] { TimestampValueSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return BsonTimestampSerializer.descriptor;
    }

    @Override
    public final void onInit() {
    }

    // Writes the wrapped timestamp as the "$timestamp" element
    @Override
    public final void emit(final Encoder3 compositeEncoder, final Object o) {
        final BsonValueJson4 bsonValueJson4 = (BsonValueJson4) o;
        final PluginGeneratedSerialDescriptor descriptor = BsonTimestampSerializer.descriptor;
        final Encoder3 structureEncoder = compositeEncoder.beginStructure(descriptor);
        ((Encoder3) structureEncoder).encodeSerializableElement(descriptor, 0, TimestampValueSerializer.INSTANCE, bsonValueJson4.data);
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final Object resolve(final ValueReader decoder) {
        final PluginGeneratedSerialDescriptor descriptor = BsonTimestampSerializer.descriptor;
        final FieldReader composite = decoder.beginStructure(descriptor);
        boolean running = true;
        int seen = 0;
        Object timestamp = null;
        while (running) {
            final int readTag = composite.readTag(descriptor);
            switch (readTag) {
                case 0: {
                    timestamp = composite.readMessage(descriptor, 0, TimestampValueSerializer.INSTANCE, timestamp);
                    // Marks element 0 as read; this is passed as the first constructor argument,
                    // so the wrapper records that the field was present.
                    seen = 1;
                    continue;
                }
                case -1: {
                    running = false;
                    break;
                }
                default: {
                    ThrowHelper.throwUnknownField(readTag);
                    return null;
                }
            }
        }
        // Called only after the end marker has been read, before the wrapper is built.
        composite.skipField(descriptor);
        // If "$timestamp" never appeared, seen stays 0 and the timestamp is null.
        return new BsonValueJson4(seen, (BsonTimestamp2) timestamp);
    }
}
