package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A horizontal alignment line, such as the first or last text baseline: the position a layout
 * reports for it is a y coordinate. combiner merges two positions of the line in one parent.
 */
public final class LayoutKey extends StyleKey {

    public LayoutKey(Function2 combiner) {
        super(combiner);
    }
}
