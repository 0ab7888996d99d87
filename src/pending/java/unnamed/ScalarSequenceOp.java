/*
 * Step operation whose execute writes the reader's first value, get(0), to the node writer and
 * ignores the recorder, state and tracker.
 */
package unnamed;

public final class ScalarSequenceOp extends StepOperation {
    /**
     * Shared instance built with counts 0 and 1 and variant 1.
     */
    public static final ScalarSequenceOp INSTANCE = new ScalarSequenceOp(0, 1, 1);

    public ScalarSequenceOp(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }

    @Override
    public final void execute(ProtoFieldReader jsonReader, Recorder composition, Node valueWriter, CompositionState insets, Tracker dispatcher) {
        valueWriter.write(jsonReader.get(0));
    }
}
