/*
 * Serialization adapter for short arrays. It reads elements into a growable ShortBuilder and
 * writes each element through the encoder. It also reports array sizes and creates empty arrays
 * for the base adapter.
 */
package unnamed;

public final class ShortArrayAdapter extends BooleanArrayAdapter {
	
    public static final ShortArrayAdapter INSTANCE = new ShortArrayAdapter(ShortCodec.INSTANCE);
    
    @Override
    public final int size(Object obj) {
        short[] array = (short[]) obj;
        array.getClass();
        return array.length;
    }
    
    public ShortArrayAdapter(Dispatcher2 dispatcher2) {
		super(dispatcher2);
	}

    @Override
    public final void readElement(FieldReader fieldReader, int i, Object obj) {
        ShortBuilder builder = (ShortBuilder) obj;
        builder.getClass();
        short readShort = fieldReader.readShort(elementSchema, i);
        // ensureWritable is called on the builder before the element is stored at position, and
        // position then advances by one.
        Accumulator.ensureWritable(builder);
        short[] sArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        sArr[i2] = readShort;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] array = (short[]) obj;
        array.getClass();
        ShortBuilder colorBuilder = new ShortBuilder();
        // The builder starts at the array's end, so later reads append after the existing
        // elements; ensureSize(10) is then applied.
        colorBuilder.buffer = array;
        colorBuilder.position = array.length;
        colorBuilder.ensureSize(10);
        return colorBuilder;
    }

    @Override
    public final void writeValues(EventHandler encoder, Object obj, int i) {
        short[] array = (short[]) obj;
        encoder.getClass();
        array.getClass();
        // Only the first i elements are written, and each one is preceded by beginElement with its
        // index.
        for (int i2 = 0; i2 < i; i2++) {
            short s = array[i2];
            ((Encoder3) encoder).beginElement(this.elementSchema, i2);
            ((Encoder3) encoder).encodeShort(s);
        }
    }

	@Override
	public final Object newEmptyArray() {
		return new short[0];
	}
}
