/*
 * Codec for int arrays on top of BooleanArrayAdapter; the shared INSTANCE uses IntSerializer for
 * elements. When decoding, toBuilder seeds an IntArrayBuilder with an existing array and
 * readElement appends one int per field read. When encoding, writeValues writes the first i
 * elements by index.
 */
package unnamed;

public final class IntArrayCodec extends BooleanArrayAdapter {
    public static final IntArrayCodec INSTANCE = new IntArrayCodec(IntSerializer.INSTANCE);

    public IntArrayCodec(Dispatcher2 dispatcher2) {
        super(dispatcher2);
    }

    @Override
    public final Object newEmptyArray() {
        return new int[0];
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder takes the given array as its buffer, with position at its end, so new
        // elements are appended after the existing ones.
        builder.buffer = iArr;
        builder.position = iArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(FieldReader fieldReader, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        int value = fieldReader.readInt32(this.elementSchema, i);
        // Accumulator.ensureWritable runs before the store so the write at position has room in
        // the buffer.
        Accumulator.ensureWritable(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final void writeValues(EventHandler encoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        // Only indices below i are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            ((Encoder3) encoder).writeInt(i2, iArr[i2], this.elementSchema);
        }
    }

    @Override
    public final int size(Object obj) {
        return ((int[]) obj).length;
    }
}
