/*
 * Writes and reads a SelectionRange as a two-element structure of strings, with pattern at index 0
 * and options at index 1, both described by the descriptor built in the static block. emit opens
 * the structure, writes both elements in order and closes it with onEvent. resolve reads tags
 * until -1, keeps the last string seen for each index and a bitmask of which ones were read, and
 * passes that mask to the SelectionRange constructor.
 */
package unnamed;

public final class BsonRegularExpressionDataSerializer implements NodeGroup {
    public static final BsonRegularExpressionDataSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Dispatcher2[] getChildren() {
        // One string serializer per element, in element-index order.
        return new Dispatcher2[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        SelectionRange range = (SelectionRange)value;
        if (encoder == null) {
            throw new NullPointerException();
        } else if (range == null) {
            throw new NullPointerException();
        } else {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            EventHandler structure = encoder.beginStructure(serialDescriptor);
            String pattern = range.pattern;
            Encoder3 elementEncoder = (Encoder3) structure;
            elementEncoder.encodeStringElement(serialDescriptor, 0, pattern);
            elementEncoder.encodeStringElement(serialDescriptor, 1, range.options);
            structure.onEvent(serialDescriptor);
        }
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        if (decoder == null) {
            throw new NullPointerException();
        } else {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            FieldReader reader = decoder.readMessage(serialDescriptor);
            boolean reading = true;
            // Bit 1 marks pattern and bit 2 marks options; a stream holding only options gives
            // mask 2 and a null pattern.
            int seenMask = 0;
            String options = null;
            String pattern = null;

            while(reading) {
                int index = reader.readTag(serialDescriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        pattern = reader.readString(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        options = reader.readString(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    default:
                        // Any index other than -1, 0 or 1 goes to the unknown-field helper.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                }
            }

            // Called once after the end tag, on the same descriptor used for reading.
            reader.skipField(serialDescriptor);
            return new SelectionRange(seenMask, pattern, options);
        }
    }

    static {
        // The order of the addElement calls fixes the indices, pattern 0 and options 1; the 2 is
        // the element count.
        BsonRegularExpressionDataSerializer serializer = new BsonRegularExpressionDataSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonRegularExpressionSerializer.BsonValueData", serializer, 2);
        serialDescriptor.addElement("pattern", false);
        serialDescriptor.addElement("options", false);
        descriptor = serialDescriptor;
    }
}
