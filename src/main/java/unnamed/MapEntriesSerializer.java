package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serializer of a map by a key and a value serializer: written as a map structure whose elements
 * alternate key (even index) and value (odd index), read back into a LinkedHashMap in the same
 * order.
 */
public final class MapEntriesSerializer implements Dispatcher2 {
    public final Dispatcher2 keySerializer;
    public final Dispatcher2 valueSerializer;
    public final MapEntriesDescriptor descriptor;

    public MapEntriesSerializer(Dispatcher2 keySerializer, Dispatcher2 valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.descriptor = new MapEntriesDescriptor("kotlin.collections.LinkedHashMap", keySerializer.getEvents(), valueSerializer.getEvents());
    }

    @Override
    public SerialDescriptorLike getEvents() {
        return this.descriptor;
    }

    @Override
    public void emit(Encoder3 encoder, Object value) {
        Map map = (Map) value;
        SerialDescriptorLike desc = this.descriptor;
        Encoder3 structure = encoder.beginStructure(desc);
        int index = 0;
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            structure.dispatch(desc, index++, this.keySerializer, entry.getKey());
            structure.dispatch(desc, index++, this.valueSerializer, entry.getValue());
        }
        structure.onEvent(desc);
    }

    @Override
    public Object resolve(ValueReader reader) {
        SerialDescriptorLike desc = this.descriptor;
        FieldReader fields = reader.readMessage(desc);
        LinkedHashMap result = new LinkedHashMap();
        while (true) {
            int keyIndex = fields.readTag(desc);
            if (keyIndex == -1) {
                break;
            }
            Object key = fields.readMessage(desc, keyIndex, this.keySerializer, null);
            int valueIndex = fields.readTag(desc);
            if (valueIndex != keyIndex + 1) {
                throw new IllegalArgumentException("Value must follow key in a map, index for key: " + keyIndex + ", returned index for value: " + valueIndex);
            }
            Object previous = result.containsKey(key) ? result.get(key) : null;
            result.put(key, fields.readMessage(desc, valueIndex, this.valueSerializer, previous));
        }
        fields.skipField(desc);
        return result;
    }
}
