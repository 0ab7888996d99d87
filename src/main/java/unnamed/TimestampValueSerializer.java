/*
 * Serializes a BSON timestamp as a structure of two unsigned-int elements, time at index 0 and
 * increment at index 1, both using UIntCodec. serialize writes the two elements in order.
 * deserialize reads elements in whatever order the decoder reports them, until the end marker, and
 * passes a bitmask of the ones it saw to the value's constructor. The static block builds the
 * shared two-element descriptor.
 */
package unnamed;

public final class TimestampValueSerializer implements NodeGroup {
    public static final TimestampValueSerializer INSTANCE = new TimestampValueSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    @Override
    public final void serialize(Encoder3 encoder, Object obj) {
        BsonTimestamp2 value = (BsonTimestamp2) obj;
        Encoder3 encodedValueWriter = encoder.beginStructure(DESCRIPTOR);

        ((Encoder3) encodedValueWriter).encodeSerializableElement(DESCRIPTOR, 0, UIntCodec.INSTANCE, new IntValue(value.time));

        ((Encoder3) encodedValueWriter).encodeSerializableElement(DESCRIPTOR, 1, UIntCodec.INSTANCE, new IntValue(value.increment));

        encodedValueWriter.endStructure(DESCRIPTOR);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        FieldReader elementDecoder = decoder.beginStructure(DESCRIPTOR);
        int index = 0;
        // Bit 0 marks time and bit 1 marks increment; when both are read the mask is 3.
        int bitField0 = 0;
        boolean decodeStage = true;
        Object time2 = null;
        Object inc2 = null;
        while (decodeStage) {
            index = elementDecoder.decodeElementIndex(DESCRIPTOR);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    decodeStage = false;
                    break;
                case 0:
                    // The previous value is passed in, so a repeated element replaces the earlier
                    // one.
                    time2 = elementDecoder.decodeSerializableElement(DESCRIPTOR, 0, UIntCodec.INSTANCE, time2);
                    bitField0 |= 1;
                    break;
                case 1:
                    inc2 = elementDecoder.decodeSerializableElement(DESCRIPTOR, 1, UIntCodec.INSTANCE, inc2);
                    bitField0 |= 1 << 1;
                    break;
                default:
                    // Any index other than 0, 1 or -1 goes to throwUnknownField.
                    ProtoUtils.throwUnknownField(index);
                    return null;
            }
        }
        elementDecoder.endStructure(DESCRIPTOR);
        // An element that was never read stays null, and its bit stays clear in the mask.
        return new BsonTimestamp2(bitField0, (IntValue) time2, (IntValue) inc2);
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[]{UIntCodec.INSTANCE, UIntCodec.INSTANCE};
    }

    @Override
    public final void onInit() {
    }

    static {
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonTimestampSerializer.BsonValueData", INSTANCE, 2);
        // Both elements are registered as non-optional.
        descriptor.addElement("", false);
        descriptor.addElement("", false);
        DESCRIPTOR = descriptor;
    }
}
