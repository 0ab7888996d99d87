/*
 * Serializer adapter for collections backed by a short array, with UShortSerializer as the element
 * serializer; a shared INSTANCE is provided. It reports the array length as the size, decodes each
 * element as a short appended to a growable builder, and encodes each element as an inline short.
 */
package unnamed;

public final class ShortArrayTypeAdapter extends BooleanArrayAdapter {

    public static final ShortArrayTypeAdapter INSTANCE = new ShortArrayTypeAdapter(UShortSerializer.INSTANCE);

    @Override
    public final int size(Object obj) {
        // The size is the backing array's full length.
        return ((UShortArrayCollection) obj).storage.length;
    }

    @Override
    public final void readElement(FieldReader fieldReader, int index, Object obj) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        builder.getClass();
        short value = fieldReader.readBytes(this.elementSchema, index).readShort();
        // Room is ensured before the write, and size then advances by one.
        Accumulator.ensureWritable(builder);
        builder.data[builder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] storage = ((UShortArrayCollection) obj).storage;
        ShortArrayBuilder builder = new ShortArrayBuilder();
        // The builder starts from the existing array and its full length, so decoded elements are
        // appended after the current ones.
        builder.data = storage;
        builder.size = storage.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void writeValues(EventHandler encodedValueWriter, Object obj, int size) {
        short[] storage = ((UShortArrayCollection) obj).storage;
        for (int i3 = 0; i3 < size; i3++) {
            Encoder3 writer = (Encoder3) encodedValueWriter;
            // An element the writer declines to encode is skipped.
            if (writer.encodeElement(this.elementSchema, i3)) {
                writer.encodeInline(this.elementSchema.getElementDescriptor(i3)).encodeShort(storage[i3]);
            }
        }
    }

    @Override
    public final Object newEmptyArray() {
        // An empty collection backed by a zero-length array.
        return new UShortArrayCollection(new short[0]);
    }

    public ShortArrayTypeAdapter(Dispatcher2 serializer) {
        super(serializer);
    }
}
