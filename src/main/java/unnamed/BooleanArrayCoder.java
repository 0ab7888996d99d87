/*
 * Adapts boolean[] for element-wise decoding, using a BooleanList as the growable builder.
 * toBuilder wraps the existing array as the list's backing store with its full length. readElement
 * then appends each decoded value after making room with Accumulator.ensureWritable.
 */
package unnamed;

public final class BooleanArrayCoder extends BooleanArrayAdapter  {

    public final static BooleanArrayCoder INSTANCE = new BooleanArrayCoder(BooleanSerializer.INSTANCE);

    @Override
    public final int size(Object obj) {
        boolean[] array = (boolean[])obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(FieldReader reader, int index, Object target) {
        BooleanList list = (BooleanList)target;
        list.getClass();
        // Reads the value with the element schema for this index, then appends it at len, which
        // grows by one.
        boolean value = reader.readBool(elementSchema, index);
        Accumulator.ensureWritable(list);
        list.values[list.len++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[])obj;
        array.getClass();
        BooleanList list = new BooleanList();
        // The list takes the array itself as its storage, so the list starts full at array.length.
        list.values = array;
        list.len = array.length;
        list.ensureCapacity(10);
        return list;
    }

    public BooleanArrayCoder(Dispatcher2 elementSerializer) {
        super(elementSerializer);
    }
}
