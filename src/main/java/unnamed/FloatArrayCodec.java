package unnamed;

/**
 * Codec for float[] values. Reading appends each element to a growable FloatArrayBuilder; writing emits
 * each element with its index.
 */
public final class FloatArrayCodec extends BooleanArrayAdapter {

    /**
     * Shared instance that uses FloatSerializer for each element.
     */
    public static final FloatArrayCodec INSTANCE = new FloatArrayCodec(FloatSerializer.INSTANCE);

    public FloatArrayCodec(Dispatcher2 elementCoder) {
        super(elementCoder);
    }

    @Override
    public int size(Object obj) {
        float[] value = (float[]) obj;
        value.getClass();
        return value.length;
    }

    @Override
    public void readElement(FieldReader reader, int i, Object obj) {
        FloatArrayBuilder builder = (FloatArrayBuilder) obj;
        builder.getClass();
        float elem = reader.readFloat(elementSchema, i);
        Accumulator.ensureWritable(builder);
        builder.values[builder.count++] = elem;
    }

    @Override
    public Object toBuilder(Object obj) {
        float[] value = (float[]) obj;
        value.getClass();
        FloatArrayBuilder builder = new FloatArrayBuilder();
        // The builder adopts the passed array itself, with count set to its length, and is then
        // asked to ensure capacity 10.
        builder.values = value;
        builder.count = value.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public void writeValues(EventHandler writer, Object obj, int i) {
        float[] value = (float[]) obj;
        writer.getClass();
        value.getClass();
        // Only the first i elements are written, each preceded by its index; the writer must be an
        // Encoder3 or the cast fails.
        for (int i2 = 0; i2 < i; i2++) {
            float elem = value[i2];
            Encoder3 encoder = (Encoder3) writer;
            encoder.encodeElement(elementSchema, i2);
            encoder.encodeFloat(elem);
        }
    }

    @Override
    public Object newEmptyArray() {
        return new float[0];
    }
}
