/*
 * Operation whose apply takes two object slots from the stack and passes them to the recorder:
 * slot 0 is the target and slot 1 is the Function2 block used with it. The shared instance
 * declares 0 int slots and 2 object slots, matching the two getObjectAt reads.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ByteStepOperation2 extends BaseOpcode {

    public static final ByteStepOperation2 instance = new ByteStepOperation2(0, 2, 1);

    public ByteStepOperation2(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override // unnamed.BaseOpcode
    public void apply(ProtoFieldReader stack, Recorder work, Mutation mutation, CompositionImpl composition, Tracker anchors) {
        Object obj = stack.getObjectAt(0);
        // Slot 1 must hold a Function2, or the cast throws ClassCastException.
        work.useWith(obj, (Function2) stack.getObjectAt(1));
    }
}
