/*
 * An opcode that reads an Object array from the reader's first slot and passes each element, in
 * array order, to the recorder's putValue.
 */
package unnamed;

public final class ArrayFlattener extends BaseOpcode {
    public static final ArrayFlattener INSTANCE = new ArrayFlattener(0, 1, 1);

    public ArrayFlattener(int param, int param2, int param3) {
        super(param, param2, param3);
    }

    @Override
    public final void execute(ProtoFieldReader protoFieldReader, Recorder cursor, Mutation symbolsTable, CompositionImpl outputComposition, Tracker outputPath) {
        // The cast throws ClassCastException unless slot 0 holds an Object array, and an empty
        // array records nothing.
        Object[] values = (Object[]) protoFieldReader.getObjectAt(0);

        for (Object element : values) {
            cursor.putValue(element);
        }
    }
}
