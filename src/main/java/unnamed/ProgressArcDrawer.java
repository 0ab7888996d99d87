/*
 * Draws a circular progress indicator into a DrawScope as two arcs, one spanning the progress
 * angle and one spanning the rest of the circle with a gap at each end. The whole drawing is
 * rotated about the center by the sum of two state values. All three state holders are read on
 * each invocation, so every draw uses their current values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressArcDrawer implements Function1 {
    public final FloatStateHolder2 progressState;
    public final boolean clockwise;
    public final float startAngle;
    public final float sweepAngle;
    public final FloatStateHolder2 maxValueState;
    public final FloatStateHolder2 offsetState;
    public final long arcColor;
    public final StrokeStyle2 arcPaint;
    public final long trackColor;

    public ProgressArcDrawer(FloatStateHolder2 progressState, int clockwise, float startAngle, float sweepAngle, FloatStateHolder2 maxValueState, FloatStateHolder2 offsetState, long arcColor, StrokeStyle2 arcPaint, long trackColor) {
        this.progressState = progressState;
        this.clockwise = clockwise != 0;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.maxValueState = maxValueState;
        this.offsetState = offsetState;
        this.arcColor = arcColor;
        this.arcPaint = arcPaint;
        this.trackColor = trackColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long arcColor = this.arcColor;
        StrokeStyle2 arcPaint = this.arcPaint;
        long trackColor = this.trackColor;
        DrawScope drawScope = (DrawScope) obj;
        // Progress is a fraction of a turn, so 0.25 becomes 90 degrees.
        float progressAngle = ((Number) this.progressState.getValue()).floatValue() * 360.0f;
        // Low 32 bits of the packed size hold the height, high 32 bits the width.
        float capLength = (this.clockwise && !(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) ? this.startAngle + this.sweepAngle : this.startAngle;
        // Turns that length into degrees of a circle whose diameter is dpToPx of the width: length
        // 31.4 on a diameter of 100 gives 31.4 / 314.16 × 360 ≈ 36 degrees.
        float capAngle = (capLength / ((float) (drawScope.dpToPx(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) * 3.141592653589793d))) * 360.0f;
        float maxValue = ((Number) this.maxValueState.getValue()).floatValue();
        float rotation = ((Number) this.offsetState.getValue()).floatValue() + maxValue;
        long center = drawScope.getCenter();
        BackingStore drawContext = drawScope.getDrawContext();
        long save = drawContext.getSize();
        // The canvas state is saved before rotating; the finally block puts it and the size back.
        drawContext.getCanvas().onReset();
        try {
            drawContext.transform.rotate(rotation, center);
            // The two angles passed are min(progress, gap) + progress and 360 − progress −
            // 2·min(progress, gap): progress 90 and gap 10 give 100 and 250, leaving 10 degrees on
            // each side of the 0 to 90 span. The min keeps a small progress from opening gaps
            // wider than the progress itself.
            WheelAnimationKt.layoutFrame(drawScope, Math.min(progressAngle, capAngle) + progressAngle, (360.0f - progressAngle) - (Math.min(progressAngle, capAngle) * 2.0f), arcColor, arcPaint);
            // The second call covers 0 to the progress angle with trackColor.
            WheelAnimationKt.layoutFrame(drawScope, 0.0f, progressAngle, trackColor, arcPaint);
            return Unit.INSTANCE;
        } finally {
            CanvasRestore.restore(drawContext, save);
        }
    }
}
