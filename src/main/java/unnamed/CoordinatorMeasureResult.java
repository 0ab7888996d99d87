package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The measure result a coordinator or a lookahead placeable builds as a measure scope
 * (LayoutNode5.createWith, MeasureContext.createWith): its size, alignment lines and ruler block;
 * placing the children (clear) runs the placement block in the placement scope.
 */
public final class CoordinatorMeasureResult implements MutableStateHolder {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 rulers;
    public final Function1 placementBlock;
    public final SeekBase placementScope;

    public CoordinatorMeasureResult(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock, SeekBase placementScope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placementBlock = placementBlock;
        this.placementScope = placementScope;
    }

    @Override
    public final Map asMap() {
        return this.alignmentLines;
    }

    /** Places the children: the placement block runs in the placement scope. */
    @Override
    public final void clear() {
        this.placementBlock.invoke(this.placementScope);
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
