package unnamed;

/**
 * Removes count nodes at index from the current node (ints 0 and 1).
 */
public final class PairApplier extends BaseOpcode {
    public static final PairApplier INSTANCE = new PairApplier(2, 0, 2);

    public PairApplier(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void execute(ProtoFieldReader arguments, Recorder recorder, Mutation writer, CompositionImpl composition, Tracker tracker) {
        recorder.putPair(arguments.getIntAt(0), arguments.getIntAt(1));
    }
}
