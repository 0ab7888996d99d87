/*
 * Defines an operation whose execute step takes the object at position 0 of the operation's reader
 * and registers it with the composition. DEFAULT is a shared instance built with the values 0, 1
 * and 1.
 */
package unnamed;

public final class DefaultStepHandler extends BaseOpcode {

    public static final DefaultStepHandler DEFAULT = new DefaultStepHandler(0, 1, 1);

    public DefaultStepHandler(int count, int degree, int objectCount) {
        super(count, degree, objectCount);
    }

    @Override
    public final void execute(ProtoFieldReader op, Recorder rec, Mutation mutation, CompositionImpl composition, Tracker trk) {
        // The value at index 0 must be a Slot2, or the cast throws. The slot is appended to
        // currentObservers and also added to invalidationTracker, so it is recorded in both
        // collections.
        Object value = op.getObjectAt(0);
        Slot2 slot = (Slot2) value;
        ((ObjectArrayList) composition.currentObservers).add(slot);
        ((ObjectSet) composition.invalidationTracker).add(slot);
    }
}
