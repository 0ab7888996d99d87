/*
 * Serializer for ProcessData as a two-element structure, pid as an int at index 0 and uuid as a
 * string at index 1, with one static descriptor shared by serialize, deserialize and
 * getDescriptor. serialize writes both elements in index order inside a structure; deserialize
 * reads tagged elements in any order until the end marker and records which ones arrived.
 */
package unnamed;

final public class ProcessDataSerializer implements NodeGroup {

    public static final ProcessDataSerializer INSTANCE;

    private static final SerialDescriptorLike descriptor;

    @Override
    public final void serialize(Encoder3 encoder, Object ob) {
        ProcessData value = (ProcessData) ob;
        Encoder3 encoder2 = encoder;
        SerialDescriptorLike descriptor$iv = descriptor;
        EventHandler output$iv = encoder2.beginStructure(descriptor$iv);
        ((Encoder3) output$iv).encodeIntElement(0, value.pid, descriptor$iv);
        ((Encoder3) output$iv).encodeStringElement(descriptor$iv, 1, value.uuid);
        output$iv.onEvent(descriptor$iv);
    }

    @Override
    public final Object deserialize(ValueReader input$iv) {
        SerialDescriptorLike descriptor$iv = descriptor;
        FieldReader composite$iv = input$iv.readMessage(descriptor$iv);
        // Bit mask of elements seen: bit 0 for pid, bit 1 for uuid, so reading both gives 3 and
        // only uuid gives 2; ProcessData receives it along with the values.
        int index$iv = 0;
        int local1 = 0;
        String local3 = null;
        boolean isDone$iv = true;

        loop:
        while (isDone$iv) {
            int idx$iv = composite$iv.readTag(descriptor$iv);
            switch (idx$iv) {
                // -1 marks the end of the structure
                case -1:
                    isDone$iv = false;
                    continue loop;
                case 0:
                    local1 = composite$iv.readInt32(descriptor$iv, 0);
                    index$iv |= 1;
                    continue loop;
                case 1:
                    local3 = composite$iv.readString(descriptor$iv, 1);
                    index$iv |= 1 << (1 & 31);
                    continue loop;
                default:
                    // Any index other than -1, 0 or 1 goes to ThrowHelper.throwUnknownField.
                    ThrowHelper.throwUnknownField(idx$iv);
                    return null;
            }
        }

        composite$iv.skipField(descriptor$iv);

        return new ProcessData(index$iv, local1, local3);
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final Dispatcher2[] getChildren() {
        // Element serializers in descriptor index order, int for pid then string for uuid.
        return new Dispatcher2[]{
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };
    }

    public ProcessDataSerializer() {
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE exists before the descriptor, which is built with the serializer itself and
        // declares both elements as required.
        ProcessDataSerializer tmp0_serializer = new ProcessDataSerializer();

        INSTANCE = tmp0_serializer;

        PluginGeneratedSerialDescriptor tmp0_serialDesc = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.ProcessData", tmp0_serializer, 2);

        tmp0_serialDesc.addElement("pid", false);
        tmp0_serialDesc.addElement("uuid", false);

        descriptor = tmp0_serialDesc;
    }
}
