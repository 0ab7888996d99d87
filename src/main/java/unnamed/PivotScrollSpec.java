package unnamed;

/**
 * The bring-into-view spec of TV devices: a focused child is scrolled so that its leading edge
 * sits at 30% of the container, unless a child that fits would then stick out at the far end, in
 * which case it is aligned to that end.
 */
public final class PivotScrollSpec implements OffsetCalculator {
    public final float parentFraction = 0.3f;
    public final float childFraction = 0.0f;

    @Override
    public final float limitScrollDelta(float offset, float size, float containerSize) {
        float childSize = Math.abs((offset + size) - offset);
        boolean fits = childSize <= containerSize;
        float target = this.parentFraction * containerSize - this.childFraction * childSize;
        if (fits && containerSize - target < childSize) {
            target = containerSize - childSize;
        }
        return offset - target;
    }
}
