package unnamed;

public final class ZeroFillStage extends BaseOpcode {
    public ZeroFillStage(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public void process(ProtoFieldReader input, Recorder recorder, Mutation output, CompositionImpl composition, Tracker tracker) {
        // The only effect is starting the root group on output; no other argument is read.
        output.ensureStarted(0);
    }

    public static final ZeroFillStage INSTANCE = new ZeroFillStage(0, 0, 3);
}
