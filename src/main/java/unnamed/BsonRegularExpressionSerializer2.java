/*
 * Serializes a wrapper holding one regular-expression value as a structure with a single element
 * named "$regularExpression", and reads it back. The element itself goes to
 * BsonRegularExpressionDataSerializer. emit and resolve both use the descriptor built in the
 * static block, so element index 0 in both must stay aligned with its one addElement call.
 */
package unnamed;

public final class BsonRegularExpressionSerializer2 implements NodeGroup {
    public static final BsonRegularExpressionSerializer2 INSTANCE = new BsonRegularExpressionSerializer2();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last constructor argument is the element count, 1, and must match the number of
        // addElement calls below.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonRegularExpressionSerializer.BsonValueJson", INSTANCE, 1);
        // The second argument marks the element as not optional.
        generated.addElement("$regularExpression", false);
        descriptor = generated;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        // Returns the serializer for element 0, the same one emit and resolve use.
        return new Dispatcher2[]{BsonRegularExpressionDataSerializer.instance};
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        BsonValueJsonWrapper data = (BsonValueJsonWrapper) value;
        PluginGeneratedSerialDescriptor desc = BsonRegularExpressionSerializer2.descriptor;
        // The element is written at index 0 between beginStructure and endStructure, and
        // endStructure must come last.
        Encoder3 output = encoder.beginStructure(desc);
        BsonRegularExpressionDataSerializer serializer = BsonRegularExpressionDataSerializer.instance;
        SelectionRange regularExpression = data.regularExpression;
        Encoder3 stepEnc = (Encoder3) output;
        stepEnc.encodeSerializableElement(desc, 0, serializer, regularExpression);
        output.endStructure(desc);
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        PluginGeneratedSerialDescriptor desc = BsonRegularExpressionSerializer2.descriptor;
        FieldReader input = decoder.beginStructure(desc);
        // Bit 1 is set once element 0 has been read. It goes to the wrapper constructor together
        // with the value.
        int flags = 0;
        boolean decoding = true;
        Object regularExpression = null;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            // -1 signals that the structure has no more elements.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value decoded so far, null the first time, is passed back in as the previous
                // value.
                regularExpression = input.decodeSerializableElement(desc, 0, BsonRegularExpressionDataSerializer.instance, regularExpression);
                flags = 1;
            } else {
                // Any index other than 0 or -1 goes to ProtoUtils.throwUnknownField, and resolve
                // then returns null without calling endStructure.
                ProtoUtils.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(desc);
        // If element 0 never appeared, flags is 0 and the value is null.
        return new BsonValueJsonWrapper(flags, (SelectionRange) regularExpression);
    }
}
