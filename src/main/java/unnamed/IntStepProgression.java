package unnamed;

/**
 * An int progression (Kotlin IntProgression): first is the first value, last the last one
 * reached from it in steps of step. A progression whose first value lies past its last one is empty.
 */
public class IntStepProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntStepProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        // The last value is the one the steps actually reach: 1..10 by 4 ends at 9.
        this.last = step > 0
                ? (first >= last ? last : last - Math.floorMod(Math.floorMod(last, step) - Math.floorMod(first, step), step))
                : (first <= last ? last : last + Math.floorMod(Math.floorMod(first, -step) - Math.floorMod(last, -step), -step));
        this.step = step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }
}
