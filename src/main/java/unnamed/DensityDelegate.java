/*
 * Wraps an IntrinsicMeasureScope so callers get the same density and unit conversions under a
 * different layout direction. Each conversion and density query goes unchanged to the wrapped
 * scope, while getLayoutDirection returns the direction given at construction. As an
 * ElementFactory, createWith also normalises the requested size before building a SizedResult.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Forwards all conversions to a wrapped scope while reporting a fixed layout direction. */
public final class DensityDelegate implements ElementFactory, IntrinsicMeasureScope {

    public final IntrinsicMeasureScope scope;

    public final LayoutDirection layoutDirection;

    public DensityDelegate(IntrinsicMeasureScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final int B(float f) {
        return this.scope.B(f);
    }

    @Override
    public final long H(long j) {
        return this.scope.H(j);
    }

    @Override
    public final float K(long j) {
        return this.scope.K(j);
    }

    @Override
    public final float b(int i) {
        return this.scope.b(i);
    }

    @Override
    public final float e(float f) {
        return this.scope.e(f);
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.scope.toDpFromSp(j);
    }

    @Override
    public final float getDensity() {
        return this.scope.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float i() {
        return this.scope.i();
    }

    @Override
    public final boolean l() {
        return this.scope.l();
    }

    @Override
    public final float p(float f) {
        return this.scope.p(f);
    }

    @Override
    public final long toSpFromPx(float f) {
        return this.scope.toSpFromPx(f);
    }

    @Override
    public final long toPxSizeFromDpSize(long j) {
        return this.scope.toPxSizeFromDpSize(j);
    }

    @Override
    public final int t(long j) {
        return this.scope.t(j);
    }

    @Override
    public final long toSpFromDp(float f) {
        return this.scope.toSpFromDp(f);
    }

    @Override
    public final MutableStateHolder createWith(int width, int height, Map map, Function1 block, Function1 secondBlock) {
        // Negative sizes are clamped to zero rather than rejected, so a width of -5 becomes 0
        // before the range check.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Each dimension has to fit into 24 bits
        if ((width & (-16777216)) != 0 || (height & (-16777216)) != 0) {
            // The mask -16777216 keeps every bit from bit 24 upward, so 16777215 passes while
            // 16777216 sets bit 24 and is reported here; the message quotes the clamped values.
            SizeChecks.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and " + ((1 << 24) - 1) + '.');
        }
        // Only the first function block is handed to the result.
        return new SizedResult(width, height, map, block);
    }
}
