package unnamed;

/**
 * Moves the slot writer's cursor forward by the distance in int 0.
 */
public final class SingleApplier extends BaseOpcode {
    public static final SingleApplier INSTANCE = new SingleApplier(1, 0, 2);

    public SingleApplier(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void execute(ProtoFieldReader arguments, Recorder recorder, Mutation writer, CompositionImpl composition, Tracker tracker) {
        writer.shift(arguments.getIntAt(0));
    }
}
