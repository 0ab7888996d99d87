/*
 * Opcode that reads a SourceLocation from argument slot 0 and asks the mutation to ensure that the
 * location's index is started; INSTANCE is built once with (0, 1, 1).
 */
package unnamed;

public final class PushTypeOpcode extends BaseOpcode {

    public static final PushTypeOpcode INSTANCE;

    @Override
    public final void execute(ProtoFieldReader arguments, Recorder recorder, Mutation mutation, CompositionImpl slots, Tracker tracker) {
        Object obj = arguments.getObjectAt(0);
        SourceLocation type = (SourceLocation) obj;
        // Dereferences type so that a null argument fails with NullPointerException before the
        // lookup.
        type.getClass();
        mutation.ensureStarted(mutation.findIndex(type));
    }

    public PushTypeOpcode(int first, int second, int third) {
        super(first, second, third);
    }

    static {
        PushTypeOpcode opcode = new PushTypeOpcode(0, 1, 1);
        INSTANCE = opcode;
    }
}
