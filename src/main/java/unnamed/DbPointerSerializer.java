/*
 * Serializes and deserializes a wrapper object with a single element named "$dbPointer", whose
 * value is written and read by the shared BsonDbPointerSerializer instance. The static DESCRIPTOR
 * is built once with the singleton and declares one element. It fixes that element at index 0 and
 * is passed to every structure call in both directions.
 */
package unnamed;

public final class DbPointerSerializer implements NodeGroup {
    public static final DbPointerSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    public DbPointerSerializer() {
    }

    static {
        DbPointerSerializer serializer = new DbPointerSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor =
                new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonDBPointerSerializer.BsonValueJson", serializer, 1);
        descriptor.addElement("$dbPointer", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[]{BsonDbPointerSerializer.instance};
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void serialize(Encoder3 encoder, Object valueObj) {
        BsonValueJson5 value = (BsonValueJson5) valueObj;

        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        // Writing opens a structure, writes the value at index 0, then passes the same descriptor
        // to onEvent.
        EventHandler composite = encoder.beginStructure(descriptor);
        ((Encoder3) composite).encodeElement(
                descriptor,
                0,
                BsonDbPointerSerializer.instance,
                value.value
        );
        composite.onEvent(descriptor);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        BsonValueData dbPointerDataValue = null;

        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        FieldReader decoderAdapter = decoder.readMessage(descriptor);
        boolean shouldContinue = true;
        // seenFlags is a bit mask of elements read and goes to the wrapper constructor. It is 0,
        // with a null value, when the input lacks $dbPointer, and 1 once that element has been
        // read.
        int seenFlags = 0;

        while (shouldContinue) {
            // A tag of -1 ends the loop, and only then does skipField run on the descriptor.
            int fieldIndex = decoderAdapter.readTag(descriptor);
            if (fieldIndex == -1) {
                shouldContinue = false;
            } else if (fieldIndex == 0) {
                dbPointerDataValue = (BsonValueData) decoderAdapter.readMessage(
                        descriptor,
                        0,
                        BsonDbPointerSerializer.instance,
                        dbPointerDataValue
                );
                seenFlags = 1;
            } else {
                // Any other index goes to throwUnknownField; if that returns, deserialize yields
                // null and skipField never runs.
                ThrowHelper.throwUnknownField(fieldIndex);
                return null;
            }
        }

        decoderAdapter.skipField(descriptor);
        return new BsonValueJson5(seenFlags, dbPointerDataValue);
    }
}
