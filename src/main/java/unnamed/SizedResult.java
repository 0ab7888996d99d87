package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The layout result of an intrinsic measurement (DensityDelegate.createWith): size, alignment
 * values and ruler block. Such a result is only measured, never placed.
 */
public final class SizedResult implements MutableStateHolder {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 rulers;

    public SizedResult(int width, int height, Map alignmentLines, Function1 rulers) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
    }

    @Override
    public final Map asMap() {
        return this.alignmentLines;
    }

    /** Placing children: an intrinsic measurement has no children to place, so nothing moves. */
    @Override
    public final void clear() {
    }

    @Override
    public final Function1 getFilter() {
        return this.rulers;
    }

    @Override
    public final int size() {
        return this.width;
    }

    @Override
    public final int version() {
        return this.height;
    }
}
