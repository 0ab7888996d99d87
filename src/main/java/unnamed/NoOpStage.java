/*
 * Provides one shared opcode whose process only calls mutation.step(), leaving the reader,
 * recorder, composition and tracker untouched.
 */
package unnamed;

public final class NoOpStage extends BaseOpcode {
    public static final NoOpStage INSTANCE = new NoOpStage(0, 0, 3);

    @Override
    public final void process(ProtoFieldReader reader, Recorder recorder, Mutation mutation, CompositionImpl composition, Tracker tracker) {
        mutation.step();
    }

    public NoOpStage(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
