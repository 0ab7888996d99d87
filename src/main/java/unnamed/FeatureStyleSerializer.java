/*
 * Reads and writes a style record with three fields: markerColor, lineColor and lineWidth. Each
 * field is nullable and optional, and all of them share one descriptor built in the static block.
 * resolve reads tagged fields until readTag returns -1, records which ones appeared in a bit mask,
 * and passes that mask to the FeatureStyle2 constructor. emit writes a field when it is non-null
 * or when output.canHandle(descriptor) is true. getChildren lists the element serializers in
 * descriptor order.
 */
package unnamed;

public final class FeatureStyleSerializer implements NodeGroup {
    public static final FeatureStyleSerializer INSTANCE;
    private static final SerialDescriptorLike descriptor;

    @Override
    public Dispatcher2[] getChildren() {
        return new Dispatcher2[]{ViewFinder.makeNullable(StringSerializer.INSTANCE),
                ViewFinder.makeNullable(StringSerializer.INSTANCE),
                ViewFinder.makeNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public Object resolve(ValueReader reader) {
        SerialDescriptorLike descriptor = FeatureStyleSerializer.descriptor;
        FieldReader input = reader.readMessage(descriptor);
        // bit mask of the fields that were present
        int present = 0;
        String markerColor = null;
        String lineColor = null;
        Double lineWidth = null;

        // Fields may arrive in any order. If an index repeats, it is read again with the previous
        // value passed in.
        while (true) {
            int index = input.readTag(descriptor);
            if (index == -1) {
                break;
            }

            if (index == 0) {
                markerColor = (String) input.readGroup(descriptor, 0, StringSerializer.INSTANCE, markerColor);
                // For example, reading only markerColor and lineWidth gives present = 1 | 4 = 5.
                present |= 1;
            } else if (index == 1) {
                lineColor = (String) input.readGroup(descriptor, 1, StringSerializer.INSTANCE, lineColor);
                present |= 2;
            } else if (index == 2) {
                lineWidth = (Double) input.readGroup(descriptor, 2, DoubleSerializer.INSTANCE, lineWidth);
                present |= 4;
            } else {
                // Any index other than 0, 1 or 2 goes to ThrowHelper.throwUnknownField.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }

        // Ends the structure after the loop and before the object is built.
        input.skipField(descriptor);
        return new FeatureStyle2(present, markerColor, lineColor, lineWidth);
    }

    @Override
    public void emit(Encoder3 encoder, Object value) {
        FeatureStyle2 style = (FeatureStyle2) value;
        // The getClass calls throw NullPointerException on a null encoder or value.
        encoder.getClass();
        style.getClass();
        Double lineWidth = style.lineWidth;
        String lineColor = style.lineColor;
        String markerColor = style.markerColor;
        SerialDescriptorLike descriptor = FeatureStyleSerializer.descriptor;
        EventHandler output = encoder.beginStructure(descriptor);
        if (output.canHandle(descriptor) || markerColor != null) {
            output.dispatch(descriptor, 0, StringSerializer.INSTANCE, markerColor);
        }

        if (output.canHandle(descriptor) || lineColor != null) {
            output.dispatch(descriptor, 1, StringSerializer.INSTANCE, lineColor);
        }

        if (output.canHandle(descriptor) || lineWidth != null) {
            output.dispatch(descriptor, 2, DoubleSerializer.INSTANCE, lineWidth);
        }

        // Closes the structure after the three optional fields.
        output.onEvent(descriptor);
    }

    @Override
    public SerialDescriptorLike getEvents() {
        return descriptor;
    }

    static {
        // The instance must exist before the descriptor, which takes it as an argument. Elements
        // are added in the order that resolve and emit use as indices 0, 1 and 2.
        FeatureStyleSerializer instance = new FeatureStyleSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.FeatureStyle", instance, 3);
        // The true argument marks each element as optional.
        generated.addElement("markerColor", true);
        generated.addElement("lineColor", true);
        generated.addElement("lineWidth", true);
        descriptor = generated;
    }
}
