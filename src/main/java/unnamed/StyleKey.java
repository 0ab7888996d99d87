package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An alignment line a layout can report a position for. combiner merges two positions of the
 * same line found in one parent (for example the smaller of two first baselines).
 */
public abstract class StyleKey {
    public final Function2 combiner;

    protected StyleKey(Function2 combiner) {
        this.combiner = combiner;
    }
}
