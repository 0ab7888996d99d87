/*
 * Serializes an ObjectIdJsonValue as an object with one required string element named "$oid". The
 * descriptor is built once when the class loads, and both directions go through it: serialize
 * writes element 0 inside a structure, and deserialize reads elements until the decoder reports
 * the end. An element index other than 0 is treated as an error.
 */
package unnamed;

public final class ObjectIdJsonSerializer implements NodeGroup {
    public static final ObjectIdJsonSerializer INSTANCE = new ObjectIdJsonSerializer();

    @Override
    public final Dispatcher2[] getChildren() {
        // Element 0 is handled by the string serializer.
        return new Dispatcher2[]{StringSerializer.INSTANCE};
    }

    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonObjectIdSerializer.BsonValueJson", INSTANCE, 1);
        // false marks "$oid" as not optional.
        pluginGeneratedSerialDescriptor.addElement("$oid", false);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void serialize(Encoder3 encoder3, Object obj) {
        ObjectIdJsonValue value = (ObjectIdJsonValue) obj;
        // getClass throws NullPointerException on a null encoder or value.
        encoder3.getClass();
        value.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        EventHandler compositeEncoder = encoder3.beginStructure(serialDescriptor);
        String bsonObjectIdValue = value.oid;
        ((Encoder3) compositeEncoder).encodeStringElement(serialDescriptor, 0, bsonObjectIdValue);
        // Passes the descriptor to onEvent once the single element is written, which closes the
        // structure that beginStructure opened.
        compositeEncoder.onEvent(serialDescriptor);
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        valueReader.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        FieldReader compositeDecoder = valueReader.beginStructure(serialDescriptor);
        String str = null;
        boolean shouldContinue = true;
        int elementIndex = 0;
        while (shouldContinue) {
            int fieldIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means there are no more elements.
            if (fieldIndex == -1) {
                shouldContinue = false;
            } else {
                if (fieldIndex != 0) {
                    // Any other index fails through ThrowHelper.throwUnknownField; the null return
                    // is reached only if that call returns.
                    ThrowHelper.throwUnknownField(fieldIndex);
                    return null;
                }
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Marks that "$oid" was read, so the value receives 1, or 0 with str still null if
                // the element never appeared.
                elementIndex = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ObjectIdJsonValue(elementIndex, str);
    }
}
