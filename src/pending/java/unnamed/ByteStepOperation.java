package unnamed;

public final class ByteStepOperation extends BaseOpcode {

    public static final ByteStepOperation instance = new ByteStepOperation(0, 0, 3);

    public ByteStepOperation(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override // unnamed.BaseOpcode
    public void apply(ProtoFieldReader stack, Recorder work, Mutation mutation, CompositionImpl composition, Tracker anchors) {
        // Takes no int or object slots; queues a ByteStep tagged 2 on mutation.target.
        mutation.addStep(mutation.target, new ByteStep(composition, mutation, (byte) 2));
    }
}
