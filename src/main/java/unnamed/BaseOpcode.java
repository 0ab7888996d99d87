package unnamed;

/**
 * One recorded change operation: how many int and object arguments it takes from the argument
 * stack (start and end) and its flags, and what it does when the change list is applied. Each
 * operation implements one of execute, apply, process or resetState; the others lead to it.
 */
public abstract class BaseOpcode {
    public final int start;
    public final int end;
    public final int flags;

    public BaseOpcode(int ints, int objects, int flags) {
        this.start = ints;
        this.end = objects;
        this.flags = flags;
    }

    public void execute(ProtoFieldReader arguments, Recorder recorder, Mutation writer, CompositionImpl composition, Tracker tracker) {
        apply(arguments, recorder, writer, composition, tracker);
    }

    public void apply(ProtoFieldReader arguments, Recorder recorder, Mutation writer, CompositionImpl composition, Tracker tracker) {
        process(arguments, recorder, writer, composition, tracker);
    }

    public void process(ProtoFieldReader arguments, Recorder recorder, Mutation writer, CompositionImpl composition, Tracker tracker) {
        resetState(arguments, recorder, writer, composition, tracker);
    }

    public void resetState(ProtoFieldReader arguments, Recorder recorder, Mutation writer, CompositionImpl composition, Tracker tracker) {
        throw new IllegalStateException(getClass().getSimpleName() + " defines no action");
    }

    /**
     * The value of this field in a packed flags int, for the flag-field role (start is the offset,
     * end the bit width).
     */
    public Object test(int flags) {
        return (flags >>> this.start) & ((1 << this.end) - 1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
