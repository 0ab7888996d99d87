package unnamed;

public final class ProgressStage extends BaseOpcode {

    public static final ProgressStage DEFAULT_INSTANCE = new ProgressStage(0, 2, 1);

    /**
     * Slot 1 is an optional IntRef, and a missing one means stage 0. Slot 0 must be a
     * SchedulerAdapter.
     */
    @Override
    public final void apply(ProtoFieldReader k, Recorder h, Mutation hm, CompositionImpl ph, Tracker lt) {

        IntRef intRef = (IntRef) k.getObjectAt(1);
        int stage = 0;
        if (intRef != null) {
            stage = intRef.element;
        }

        SchedulerAdapter fq = (SchedulerAdapter) k.getObjectAt(0);
        Recorder hNext = h;
        // Zero or negative stages pass h through unwrapped.
        if (stage > 0) {
            // wrap the recorder so that it works at the given offset
            OffsetApplier shifted = new OffsetApplier(0);
            shifted.delegate = h;
            shifted.offset = stage;
            hNext = shifted;
        }
        // A null lt gives a null handle, not a wrapper.
        ClosableHandle value = (lt != null) ? new ClosableHandle(lt, hm, (byte) 10) : null;
        fq.handle(hNext, hm, ph, value);
    }

    public ProgressStage(int code, int arity, int mode) {
        super(code, arity, mode);
    }
}
