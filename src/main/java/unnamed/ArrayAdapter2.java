package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A serializer of a collection or array of elements written by one element serializer: the
 * value is written as a structure of its elements by index, and read back into a builder
 * (newBuilder/build) that collect fills element by element and toResult/unwrap turns into the
 * value. By default the builder is an ArrayList and the value a Collection; array serializers
 * override the builder members. Several members go by two names; each hands on to the other.
 */
public abstract class ArrayAdapter2 extends CollectionAccumulator {
    public final Dispatcher2 elementSerializer;

    public ArrayAdapter2(Dispatcher2 elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public SerialDescriptorLike getDescriptor() {
        return getSchema();
    }

    public SerialDescriptorLike getSchema() {
        return getDelegate();
    }

    /** The descriptor of the whole collection; a serializer overrides one of the three names. */
    public SerialDescriptorLike getDelegate() {
        throw new IllegalStateException("No descriptor for " + getClass().getName());
    }

    @Override
    public Object newBuffer() {
        return build();
    }

    public Object build() {
        return newBuilder();
    }

    public Object newBuilder() {
        return new ArrayList();
    }

    @Override
    public int sizeOf(Object builder) {
        return builderSize(builder);
    }

    public int builderSize(Object builder) {
        return ((Collection) builder).size();
    }

    @Override
    public Object toList(Object builder) {
        return toResult(builder);
    }

    public Object toResult(Object builder) {
        return unwrap(builder);
    }

    public Object unwrap(Object builder) {
        return builder;
    }

    /** A builder holding the elements of value, so reading appends after them. */
    public Object toBuilder(Object value) {
        return new ArrayList((Collection) value);
    }

    @Override
    public final void store(FieldReader reader, int index, Object builder) {
        readElement(reader, index, builder);
    }

    /** Reads the element at index with the element serializer and inserts it into the builder. */
    public void readElement(FieldReader reader, int index, Object builder) {
        insert(index, builder, reader.readMessage(getDescriptor(), index, this.elementSerializer, null));
    }

    public void insert(int index, Object builder, Object element) {
        setUnsupported(index, builder, element);
    }

    public void setUnsupported(int index, Object builder, Object element) {
        ((List) builder).add(index, element);
    }

    @Override
    public Object resolve(ValueReader reader) {
        return readFrom(reader);
    }

    public Object readFrom(ValueReader reader) {
        return readArray(reader);
    }

    public final Object readArray(ValueReader reader) {
        return collect(reader);
    }

    @Override
    public void emit(Encoder3 encoder, Object value) {
        writeContents(encoder, value);
    }

    /** Writes size(value) elements, each by its index, as one structure. */
    public void writeContents(Encoder3 encoder, Object value) {
        SerialDescriptorLike descriptor = getDescriptor();
        int count = size(value);
        Encoder3 structure = encoder.beginStructure(descriptor);
        Iterator it = iterator(value);
        for (int i = 0; i < count; i++) {
            structure.encodeSerializableElement(descriptor, i, this.elementSerializer, it.next());
        }
        structure.endStructure(descriptor);
    }
}
