/*
 * Adapts char arrays to the element-wise read and write scheme of its base adapter, with each char
 * handled through the element schema built from CharSerializer.INSTANCE. Decoding goes through a
 * CharArrayBuilder: toBuilder wraps an existing array, and readElement appends one decoded char at
 * a time. Encoding writes the first size chars in index order.
 */
package unnamed;

public final class CharArrayAdapter extends BooleanArrayAdapter {

    public static final CharArrayAdapter INSTANCE;

    @Override
    public final int size(final Object o) {
        final var collection = (char[]) o;
        collection.getClass();
        return collection.length;
    }

    @Override
    public final void readElement(
            final FieldReader decoder,
            final int index,
            final Object builder) {
        // The getClass calls in these methods act as null checks, throwing NullPointerException
        // before any work is done.
        final var b = (CharArrayBuilder) builder;
        b.getClass();
        final var element = decoder.readChar(elementSchema, index);
        Accumulator.checkWritable(b);
        b.buffer[b.size++] = element;
    }

    @Override
    public final Object toBuilder(final Object o) {
        final var collection = (char[]) o;
        collection.getClass();
        final var builder = new CharArrayBuilder();
        // The builder takes the caller's array itself as its buffer, so size starts at the array's
        // length; ensureCapacity(10) then prepares room for further appends.
        builder.buffer = collection;
        builder.size = collection.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void writeValues(
          final EventHandler encoder,
          final Object obj,
          final int size) {
        final var collection = (char[]) obj;
        encoder.getClass();
        collection.getClass();
        for (int index = 0; index < size; ++index) {
            final var element = collection[index];
            var enc = (Encoder3) encoder;
            enc.encodeElement(elementSchema, index);
            enc.encodeChar(element);
        }
    }

    static {
        INSTANCE = new CharArrayAdapter(CharSerializer.INSTANCE);
    }

    @Override
    public final Object newEmptyArray() {
        return new char[0];
    }

    public CharArrayAdapter(final Dispatcher2 element) {
        super(element);
    }
}
