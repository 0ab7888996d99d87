/*
 * Copies the ints at indices 0, 1 and 2 of the source reader into the output recorder in that
 * order and ignores the other apply arguments; INSTANCE is built with the values 3, 0 and 2.
 */
package unnamed;

public final class TripleApplier extends BaseOpcode {
    public static final TripleApplier INSTANCE = new TripleApplier(3, 0, 2);

    public TripleApplier(int n, int position, int typeID) {
        super(n, position, typeID);
    }
    @Override
    public final void apply(ProtoFieldReader source, Recorder output, Mutation mutation, CompositionImpl prototypeWriter, Tracker nullTracker) {
        int c = 0, t = 1, v = 2;
        int totalSize = source.getIntAt(c);
        int tagSize = source.getIntAt(t);
        int size = source.getIntAt(v);
        output.putInts(totalSize, tagSize, size);
    }
}
