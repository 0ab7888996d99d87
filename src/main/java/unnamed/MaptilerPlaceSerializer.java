/*
 * Encodes and decodes a place record with three optional elements, place_name, bbox and center, at
 * indices 0, 1 and 2 of one static descriptor. emit writes a CoordinateEntry element by element.
 * resolve reads tagged elements in any order and builds a new CoordinateEntry. Both take the list
 * serializers lazily from CoordinateEntry.childSerializers, and elements missing on the wire come
 * back as an empty string or EmptyList.INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class MaptilerPlaceSerializer implements NodeGroup {

    public static final MaptilerPlaceSerializer INSTANCE;
    /**
     * Built once in the static initializer with all three elements registered as optional, which
     * lets emit omit defaults and lets resolve fill them in.
     */
    private static final SerialDescriptorLike descriptor;

    static {
        MaptilerPlaceSerializer maptilerplaceserializer = new MaptilerPlaceSerializer();
        INSTANCE = maptilerplaceserializer;
        PluginGeneratedSerialDescriptor pluginserialdescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.search.models.MaptilerPlace", maptilerplaceserializer, 3);
        pluginserialdescriptor.addElement("place_name", true);
        pluginserialdescriptor.addElement("bbox", true);
        pluginserialdescriptor.addElement("center", true);
        descriptor = pluginserialdescriptor;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        // Index 0 of childSerializers is not read here, because the place name uses
        // StringSerializer. Slots 1 and 2 are taken from their Lazy holders on each call.
        Lazy[] alazy = CoordinateEntry.childSerializers;
        return new Dispatcher2[]{StringSerializer.INSTANCE, (Dispatcher2) alazy[1].getValue(), (Dispatcher2) alazy[2].getValue()};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder3, Object obj) {
        CoordinateEntry coordinateentry1 = (CoordinateEntry)obj;
        List list = coordinateentry1.bbox;
        List list1 = coordinateentry1.center;
        String s = coordinateentry1.placeName;
        SerialDescriptorLike serialdescriptor = descriptor;

        EventHandler beginstructureevent = encoder3.beginStructure(serialdescriptor);
        Lazy alazy[] = CoordinateEntry.childSerializers;
        // Elements still holding their default value are skipped unless the format asks for defaults
        if (beginstructureevent.canHandle(serialdescriptor) || !ComposeParcelUtils.nullSafeEquals(s, ""))
            ((Encoder3) beginstructureevent).encodeStringElement(serialdescriptor, 0, s);
        if (beginstructureevent.canHandle(serialdescriptor) || !ComposeParcelUtils.nullSafeEquals(list, EmptyList.INSTANCE))
            ((Encoder3) beginstructureevent).encodeSerializableElement(serialdescriptor, 1, (Dispatcher2)alazy[1].getValue(), list);
        if (beginstructureevent.canHandle(serialdescriptor) || !ComposeParcelUtils.nullSafeEquals(list1, EmptyList.INSTANCE))
            ((Encoder3) beginstructureevent).encodeSerializableElement(serialdescriptor, 2, (Dispatcher2)alazy[2].getValue(), list1);

        beginstructureevent.onEvent(serialdescriptor);
    }

    @Override
    public final Object resolve(ValueReader value) {
        SerialDescriptorLike serialdescriptor = descriptor;

        boolean flag = true;
        String s = null;
        List list = null;
        List list1 = null;
        int i = 0;
        FieldReader stringformatdecoder = value.readMessage(serialdescriptor);
        Lazy alazy[] = CoordinateEntry.childSerializers;
        // readTag gives the next element index, and -1 ends the loop. Each index read sets its bit
        // in i: a payload with only place_name and center leaves i = 0b101 = 5, so bbox falls back
        // to EmptyList.INSTANCE.
        while (flag) {
            int j = stringformatdecoder.readTag(serialdescriptor);
            switch (j) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    s = stringformatdecoder.readString(serialdescriptor, 0);
                    i |= 0x1;
                    break;
                case 1:
                    // The value read so far is passed back in for a repeated element. Index 1
                    // fills list1, which becomes bbox, and index 2 fills list, which becomes
                    // center.
                    list1 = (List)stringformatdecoder.readMessage(serialdescriptor, 1, (Dispatcher2)alazy[1].getValue(), list1);
                    i |= 0x2;
                    break;
                case 2:
                    list = (List)stringformatdecoder.readMessage(serialdescriptor, 2, (Dispatcher2)alazy[2].getValue(), list);
                    i |= 0x4;
                    break;
                default:
                    // Any index outside 0..2 is passed to ThrowHelper.throwUnknownField, and
                    // resolve returns null if that call comes back.
                    ThrowHelper.throwUnknownField(j);
                    return null;
            }
        }
        // Runs only after readTag reports -1 and before the entry is assembled.
        stringformatdecoder.skipField(serialdescriptor);
        CoordinateEntry coordinateentry = new CoordinateEntry();
        // Bits of i record which elements were present; missing ones get their defaults
        if ((i & 0x1) == 0)
            coordinateentry.placeName = "";
        else
            coordinateentry.placeName = s;
        if ((i & 0x2) == 0)
            coordinateentry.bbox = EmptyList.INSTANCE;
        else
            coordinateentry.bbox = list1;
        if ((i & 0x4) == 0)
            coordinateentry.center = EmptyList.INSTANCE;
        else
            coordinateentry.center = list;

        return coordinateentry;
    }
}
