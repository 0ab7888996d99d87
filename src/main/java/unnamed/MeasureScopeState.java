package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The measure scope of a subcompose layout: the density, font scale and direction of its last measure. */
public final class MeasureScopeState implements ElementFactory, Density {
    public final CacheState state;
    public LayoutDirection layoutDirection = LayoutDirection.Rtl;
    public float density;
    public float fontScale;

    public MeasureScopeState(CacheState state) {
        this.state = state;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final float i() {
        return this.fontScale;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final boolean l() {
        LayoutNodeState phase = this.state.owner.layoutState.phase;
        return phase == LayoutNodeState.LookaheadMeasuring || phase == LayoutNodeState.LookaheadLayingOut;
    }

    /** Whether it measures the look-ahead pass (the same as l). */
    public final boolean isDelegated() {
        return l();
    }

    @Override
    public final int roundToPx(float value) {
        return ElementFactory.super.roundToPx(value);
    }

    @Override
    public final int B(float value) {
        return roundToPx(value);
    }

    @Override
    public final int t(long value) {
        return roundSpToPx(value);
    }

    @Override
    public final float b(int value) {
        return intToDp(value);
    }

    @Override
    public final float e(float value) {
        return pxToDp(value);
    }

    @Override
    public final float p(float value) {
        return dpToPx(value);
    }

    @Override
    public final float K(long value) {
        return toPxFromSp(value);
    }

    @Override
    public final float toDpFromSp(long value) {
        return spToPxScaled(value);
    }

    @Override
    public final long H(long value) {
        return pxSizeToDpSize(value);
    }

    @Override
    public final long toPxSizeFromDpSize(long value) {
        return toPxSize(value);
    }

    @Override
    public final long toSpFromPx(float value) {
        return dpToSp(value);
    }

    @Override
    public final long toSpFromDp(float value) {
        return pxToSp(value);
    }

    @Override
    public final MutableStateHolder createWith(int width, int height, Map alignmentLines, Function1 rulers, Function1 block) {
        if ((width & (-16777216)) != 0 || (height & (-16777216)) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and " + ((1 << 24) - 1) + ".");
        }
        return new CoordinatorMeasureResult(width, height, alignmentLines, rulers, block,
                new CoordinatorPlacementScope(this.layoutDirection, width, this.density, this.fontScale));
    }
}
