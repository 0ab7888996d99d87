package unnamed;

/** An int range (Kotlin IntRange): the progression from first to last in steps of 1. */
public final class ik3 extends IntStepProgression {

    public ik3(int first, int last, int step) {
        super(first, last, step);
    }
}
