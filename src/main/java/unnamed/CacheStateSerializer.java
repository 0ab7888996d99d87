/*
 * Converts CacheState2 to and from a structure with a single element, entries, at index 0. Both
 * directions use the serializer held lazily in CacheState2.childSerializers[0]. emit writes that
 * one element between beginStructure and onEvent. resolve reads tags until -1 and records in a bit
 * mask which elements it has seen.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;

public final class CacheStateSerializer implements NodeGroup {

    public static final CacheStateSerializer INSTANCE = new CacheStateSerializer();
    private final static SerialDescriptorLike descriptor;

    public final Dispatcher2[] getChildren() {
        Lazy childLazy = CacheState2.childSerializers[0];

        return new Dispatcher2[]{(Dispatcher2) childLazy.getValue()};
    }

    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    public final void emit(Encoder3 encoder, Object value) {
        CacheState2 state = (CacheState2) value;
        encoder.getClass();
        state.getClass();
        SerialDescriptorLike desc = descriptor;
        EventHandler structure = encoder.beginStructure(desc);
        Lazy serializerLazy = CacheState2.childSerializers[0];
        Dispatcher2 serializer = (Dispatcher2) serializerLazy.getValue();
        Map entries = state.entries;
        Encoder3 structureEncoder = (Encoder3) structure;
        structureEncoder.encodeElement(desc, 0, serializer, entries);
        structure.onEvent(desc);
    }

    public final Object resolve(ValueReader reader) {
        reader.getClass();
        SerialDescriptorLike desc = descriptor;
        FieldReader fields = reader.readMessage(desc);
        Lazy[] serializers = CacheState2.childSerializers;
        boolean reading = true;
        int seenMask = 0;
        Map entries = null;

        while (reading) {
            // Tag 0 reads entries, passing the map read so far so that a repeated tag reads into
            // it; -1 ends the loop; any other tag throws through ThrowHelper.
            int index = fields.readTag(desc);
            switch (index) {
                case 0:
                    Dispatcher2 serializer = (Dispatcher2) serializers[0].getValue();
                    entries = (Map) fields.readMessage(desc, 0, serializer, entries);
                    // Bit 0 marks entries as present. Example: input holding entries once gives
                    // seenMask 1, while input that ends at once gives 0 and a null map.
                    seenMask |= 1;
                    continue;
                case -1:
                    reading = false;
                    continue;
            }

            ThrowHelper.throwUnknownField(index);
            return null;
        }

        fields.skipField(desc);
        return new CacheState2(seenMask, entries);
    }

    static {

        // Declares exactly one element, so 0 is the only element index that emit and resolve use.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.tiles.LruDiskCache.CacheState", INSTANCE, 1);
        generatedDescriptor.addElement("entries", false);
        descriptor = generatedDescriptor;
    }
}
