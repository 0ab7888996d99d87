package unnamed;

public final class ByteStepOperation extends BaseOpcode {

    public static final ByteStepOperation instance = new ByteStepOperation(0, 0, 3);

    public ByteStepOperation(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override // unnamed.BaseOpcode
    public void apply(ProtoFieldReader stack, Recorder work, Mutation mutation, CompositionImpl composition, Tracker anchors) {
        // Takes no int or object slots; hands each data slot of the current group to a ByteStep tagged 2.
        mutation.forAllData(mutation.currentGroup, new ByteStep(composition, mutation, (byte) 2));
    }
}
