package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Serializer of a key and value pair, written as a structure of two elements: kind 0 a map entry
 * (Map.Entry, elements "key" and "value", read back as MapEntry), kind 1 a pair (ValuePair,
 * elements "first" and "second").
 */
public final class KeyValueCodec implements Dispatcher2 {
    public final Dispatcher2 keySerializer;
    public final Dispatcher2 valueSerializer;
    public final byte kind;
    public final GeneratedSerialDescriptor descriptor;

    public KeyValueCodec(Dispatcher2 keySerializer, Dispatcher2 valueSerializer, byte kind) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.kind = kind;
        String serialName = kind == 0 ? "kotlin.collections.Map.Entry" : "kotlin.Pair";
        NamedElementRegistry registry = new NamedElementRegistry(serialName);
        NamedElementRegistry.register(registry, kind == 0 ? "key" : "first", keySerializer.getEvents());
        NamedElementRegistry.register(registry, kind == 0 ? "value" : "second", valueSerializer.getEvents());
        // A map entry is described as a map, a pair as a plain class.
        CoroutineBuilders structureKind = kind == 0 ? FixedWidthType.SIZE20_THIRD : ClassStructureKind.INSTANCE;
        this.descriptor = new GeneratedSerialDescriptor(serialName, structureKind, registry.names.size(), EmptyList.INSTANCE, registry);
    }

    @Override
    public SerialDescriptorLike getEvents() {
        return this.descriptor;
    }

    @Override
    public void emit(Encoder3 encoder, Object value) {
        Object key;
        Object entryValue;
        if (this.kind == 0) {
            key = ((java.util.Map.Entry) value).getKey();
            entryValue = ((java.util.Map.Entry) value).getValue();
        } else {
            key = ((ValuePair) value).first;
            entryValue = ((ValuePair) value).second;
        }
        SerialDescriptorLike desc = this.descriptor;
        Encoder3 structure = encoder.beginStructure(desc);
        structure.dispatch(desc, 0, this.keySerializer, key);
        structure.dispatch(desc, 1, this.valueSerializer, entryValue);
        structure.onEvent(desc);
    }

    /** Both elements must be present, in any order; a missing one is reported by its name. */
    @Override
    public Object resolve(ValueReader reader) {
        SerialDescriptorLike desc = this.descriptor;
        FieldReader fields = reader.readMessage(desc);
        Object missing = new Object();
        Object key = missing;
        Object value = missing;
        while (true) {
            int index = fields.readTag(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                key = fields.readMessage(desc, 0, this.keySerializer, null);
            } else if (index == 1) {
                value = fields.readMessage(desc, 1, this.valueSerializer, null);
            } else {
                throw new SerializationException("Invalid index: " + index);
            }
        }
        fields.skipField(desc);
        if (key == missing) {
            throw new SerializationException("Element 'key' is missing");
        }
        if (value == missing) {
            throw new SerializationException("Element 'value' is missing");
        }
        return this.kind == 0 ? new MapEntry(key, value) : new ValuePair(key, value);
    }
}
