/*
 * Serializes TrackSample as a structure of five elements: coordinates is required, and the four
 * others are nullable and optional. The static block builds the shared descriptor. resolve reads
 * elements by index until the reader reports the end, while emit writes them in the same index
 * order. The element order declared there, the indices used in resolve and emit, and the
 * serializer order from getChildren must all agree.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class TrackSampleSerializer implements NodeGroup {
    public static final TrackSampleSerializer INSTANCE;
    private static final SerialDescriptorLike descriptor;

    @Override
    public final Dispatcher2[] getChildren() {
        Lazy[] childSerializers = TrackSample.childSerializers;
        // The order is index 0 to 4. Coordinates use the lazy serializer from TrackSample, and the
        // other four are wrapped as nullable.
        return new Dispatcher2[]{(Dispatcher2) childSerializers[0].getValue(), ViewFinder.makeNullable(StringSerializer.INSTANCE), ViewFinder.makeNullable(DoubleSerializer.instance), ViewFinder.makeNullable(DoubleSerializer.instance), ViewFinder.makeNullable(DoubleSerializer.instance)};
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        decoder.getClass();
        SerialDescriptorLike descriptor = TrackSampleSerializer.descriptor;
        FieldReader compositeDecoder = decoder.readMessage(descriptor);
        Lazy[] childSerializers = TrackSample.childSerializers;
        List coordinates = null;
        String recordedAt = null;
        Double altitude = null;
        Double ellipsoidalAltitude = null;
        Double verticalAccuracy = null;
        boolean flag = true;
        // Bit mask of the elements read: bit n is set when index n appears.
        int i = 0;

        while (flag) {
            // Elements may arrive in any order; -1 means there are no more.
            int index = compositeDecoder.readTag(descriptor);
            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    // The earlier value is passed back in, so if an index repeats the reader is
                    // given the value read so far.
                    coordinates = (List) compositeDecoder.readMessage(descriptor, 0, (Dispatcher2) childSerializers[0].getValue(), coordinates);
                    i |= 1;
                    break;
                case 1:
                    recordedAt = (String) compositeDecoder.readGroup(descriptor, 1, StringSerializer.INSTANCE, recordedAt);
                    i |= 2;
                    break;
                case 2:
                    altitude = (Double) compositeDecoder.readGroup(descriptor, 2, DoubleSerializer.instance, altitude);
                    // For example, input holding only coordinates and altitude leaves i as 1 | 4 =
                    // 5.
                    i |= 4;
                    break;
                case 3:
                    ellipsoidalAltitude = (Double) compositeDecoder.readGroup(descriptor, 3, DoubleSerializer.instance, ellipsoidalAltitude);
                    i |= 8;
                    break;
                case 4:
                    verticalAccuracy = (Double) compositeDecoder.readGroup(descriptor, 4, DoubleSerializer.instance, verticalAccuracy);
                    i |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 is handed to throwUnknownField.
                    ProtoUtils.throwUnknownField(index);
                    return null;
            }
        }

        // Called once after the loop, with the same descriptor that opened the read.
        compositeDecoder.skipField(descriptor);
        // i goes with the values, so TrackSample can tell which indices were seen; missing
        // elements arrive as null.
        return new TrackSample(i, coordinates, recordedAt, altitude, ellipsoidalAltitude, verticalAccuracy);
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object object) {
        TrackSample value = (TrackSample) object;
        encoder.getClass();
        value.getClass();
        SerialDescriptorLike descriptor = TrackSampleSerializer.descriptor;
        Encoder3 writer = encoder.beginStructure(descriptor);
        // Coordinates are written every time, with no default check.
        Dispatcher2 coordinatesSerializer = (Dispatcher2) TrackSample.childSerializers[0].getValue();
        ((Encoder3) writer).encodeSerializableElement(descriptor, 0, coordinatesSerializer, value.coordinates);
        // An optional element is written when the writer asks for defaults or the value is not
        // null. For example, a null altitude with the writer answering false leaves element 2 out.
        if (((Encoder3) writer).shouldEncodeElementDefault(descriptor) || value.recordedAt != null) {
            ((Encoder3) writer).encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.recordedAt);
        }

        if (((Encoder3) writer).shouldEncodeElementDefault(descriptor) || value.altitude != null) {
            ((Encoder3) writer).encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.instance, value.altitude);
        }

        if (((Encoder3) writer).shouldEncodeElementDefault(descriptor) || value.ellipsoidalAltitude != null) {
            ((Encoder3) writer).encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.instance, value.ellipsoidalAltitude);
        }

        if (((Encoder3) writer).shouldEncodeElementDefault(descriptor) || value.verticalAccuracy != null) {
            ((Encoder3) writer).encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.instance, value.verticalAccuracy);
        }

        // Runs after every element has been considered, on the writer returned by beginStructure.
        writer.onEvent(descriptor);
    }

    static {
        TrackSampleSerializer serializer = new TrackSampleSerializer();
        INSTANCE = serializer;
        // The descriptor holds five elements, and addElement's second argument marks an element
        // optional. The order of the calls fixes indices 0 to 4.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.TrackSample", serializer, 5);
        builder.addElement("coordinates", false);
        builder.addElement("recordedAt", true);
        builder.addElement("altitude", true);
        builder.addElement("ellipsoidalAltitude", true);
        builder.addElement("verticalAccuracy", true);
        descriptor = builder;
    }
}
