/*
 * Converts a BsonValueData to and from a two-element structure: a "$ref" string at index 0 and an
 * "$id" object id at index 1, which BsonObjectIdSerializer handles. The static block builds one
 * shared descriptor, and both directions use its element names and indexes. serialize opens a
 * structure, writes both elements in index order and closes it. deserialize reads element indexes
 * until it gets -1 and records each field it sees in a bit mask, which goes to the BsonValueData
 * constructor along with the values.
 */
package unnamed;

import org.mongodb.kbson.BsonObjectId;

public final class BsonDbPointerSerializer implements NodeGroup {

    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as owner.
     */
    public static final BsonDbPointerSerializer instance = new BsonDbPointerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {

        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonDBPointerSerializer.BsonValueData", instance, 2);

        // The order of these addElement calls fixes the indexes 0 and 1 that serialize and
        // deserialize rely on.
        serialDescriptor.addElement("$ref", false);
        serialDescriptor.addElement("$id", false);

        descriptor = serialDescriptor;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        // Serializers in element order: index 0 is a string, index 1 goes through
        // BsonObjectIdSerializer.
        return new Dispatcher2[]{StringSerializer.INSTANCE, BsonObjectIdSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void serialize(Encoder3 encoder3, Object obj) {
        BsonValueData value = (BsonValueData) obj;
        // These calls throw NullPointerException on a null encoder or value before anything is
        // written.
        encoder3.getClass();
        value.getClass();

        PluginGeneratedSerialDescriptor descriptor = BsonDbPointerSerializer.descriptor;

        // Elements are written to the encoder returned here, and the same one closes the
        // structure.
        Encoder3 output = encoder3.beginStructure(descriptor);

        Encoder3 encoder = (Encoder3) output;

        encoder.encodeStringElement(descriptor, 0, value.ref);
        encoder.encodeSerializableElement(descriptor, 1, BsonObjectIdSerializer.INSTANCE, value.data);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {

        valueReader.getClass();

        PluginGeneratedSerialDescriptor serialDescriptor = BsonDbPointerSerializer.descriptor;

        FieldReader beginStructure = valueReader.readMessage(serialDescriptor);

        // Bit 1 marks $ref and bit 2 marks $id, so input that holds only $ref gives a mask of 1,
        // and the mask goes unchanged to BsonValueData.
        int seenMask = 0;
        boolean reading = true;
        String str = null;
        BsonObjectId value = null;
        while (reading) {

            int decodeElementIndex = beginStructure.readTag(serialDescriptor);

            // -1 marks the end of the structure's elements and is the only way out of the loop.
            if (decodeElementIndex == -1) {

                reading = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.readString(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                // The id read so far is passed back in as the previous value for this element.
                value = (BsonObjectId) beginStructure.readMessage(serialDescriptor, 1, BsonObjectIdSerializer.INSTANCE, value);
                seenMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 is reported through ThrowHelper; the null return
                // runs only if that call returns.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }

        // Reached only after the loop ends on -1, before the result is built.
        beginStructure.skipField(serialDescriptor);
        return new BsonValueData(seenMask, str, value);
    }
}
