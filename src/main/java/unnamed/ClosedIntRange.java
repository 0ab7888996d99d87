package unnamed;

/** An int range (Kotlin IntRange): the progression from first to last in steps of 1. */
public final class ClosedIntRange extends IntStepProgression {

    public ClosedIntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
