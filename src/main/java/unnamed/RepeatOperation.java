/*
 * Opcode that reads a count from its first int slot and resets the recorder that many times.
 */
package unnamed;

public final class RepeatOperation extends BaseOpcode {

    /**
     * Shared instance declared with one int slot, no object slots and flags 2.
     */
    public static final RepeatOperation REPEAT_OP = new RepeatOperation(1, 0, 2);

    public RepeatOperation(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void execute(ProtoFieldReader protoFieldReader, Recorder actionRecording, Mutation remoteMutationOperation, CompositionImpl remoteTransaction, Tracker modelRepository) {
        // A count of zero or less skips the loop. A count of 3 calls reset three times.
        int count = protoFieldReader.getIntAt(0);
        for (int i = 0; i < count; ++i) {
            actionRecording.reset();
        }
    }
}
