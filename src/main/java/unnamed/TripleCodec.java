package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Serializer of a Triple2, written as a class of three elements "first", "second" and "third".
 */
public final class TripleCodec implements Dispatcher2 {
    public final Dispatcher2 aSerializer;
    public final Dispatcher2 bSerializer;
    public final Dispatcher2 cSerializer;
    public final GeneratedSerialDescriptor descriptor;

    public TripleCodec(Dispatcher2 aSerializer, Dispatcher2 bSerializer, Dispatcher2 cSerializer) {
        this.aSerializer = aSerializer;
        this.bSerializer = bSerializer;
        this.cSerializer = cSerializer;
        NamedElementRegistry registry = new NamedElementRegistry("kotlin.Triple");
        NamedElementRegistry.register(registry, "first", aSerializer.getEvents());
        NamedElementRegistry.register(registry, "second", bSerializer.getEvents());
        NamedElementRegistry.register(registry, "third", cSerializer.getEvents());
        this.descriptor = new GeneratedSerialDescriptor("kotlin.Triple", ClassStructureKind.INSTANCE, registry.names.size(), EmptyList.INSTANCE, registry);
    }

    @Override
    public SerialDescriptorLike getEvents() {
        return this.descriptor;
    }

    @Override
    public void emit(Encoder3 encoder, Object value) {
        Triple2 triple = (Triple2) value;
        SerialDescriptorLike desc = this.descriptor;
        Encoder3 structure = encoder.beginStructure(desc);
        structure.dispatch(desc, 0, this.aSerializer, triple.first);
        structure.dispatch(desc, 1, this.bSerializer, triple.second);
        structure.dispatch(desc, 2, this.cSerializer, triple.third);
        structure.onEvent(desc);
    }

    /** All three elements must be present, in any order. */
    @Override
    public Object resolve(ValueReader reader) {
        SerialDescriptorLike desc = this.descriptor;
        FieldReader fields = reader.readMessage(desc);
        Object missing = new Object();
        Object a = missing;
        Object b = missing;
        Object c = missing;
        while (true) {
            int index = fields.readTag(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                a = fields.readMessage(desc, 0, this.aSerializer, null);
            } else if (index == 1) {
                b = fields.readMessage(desc, 1, this.bSerializer, null);
            } else if (index == 2) {
                c = fields.readMessage(desc, 2, this.cSerializer, null);
            } else {
                throw new SerializationException("Unexpected index " + index);
            }
        }
        fields.skipField(desc);
        if (a == missing) {
            throw new SerializationException("Element 'first' is missing");
        }
        if (b == missing) {
            throw new SerializationException("Element 'second' is missing");
        }
        if (c == missing) {
            throw new SerializationException("Element 'third' is missing");
        }
        return new Triple2(a, b, c);
    }
}
