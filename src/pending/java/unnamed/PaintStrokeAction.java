/*
 * Function1 that runs one of two captured actions, picked by kind. Kind 0 handles a scroll step:
 * it asks ScrollEasing for a new wheel delta, feeds its two float halves and time to the axis
 * trackers, merges it into the shared delta holder, writes the derived offset, and flags whether
 * it differs from the passed delta. Any other kind draws the content, then a cursor line at the
 * selection start using the scope's cached stroke paint. The five captures mean different types
 * per kind, so kind and captures must agree or the casts fail.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaintStrokeAction implements Function1
{
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final byte kind;

    public PaintStrokeAction(Object captured0, Object captured1, Object captured2, Object captured3, Object captured4, byte kind)
    {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Object invoke(Object p0)
    {
        byte kind = this.kind;

        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Object captured0 = this.captured0;

        switch (kind)
        {
            case 0:
            {
                ScrollEasing easing = (ScrollEasing) captured0;
                ValueHolder7 deltaHolder = (ValueHolder7) captured1;
                FloatHolder3 offsetHolder = (FloatHolder3) captured2;
                ScrollableNode scrollable = (ScrollableNode) captured3;
                BooleanHolder2 changedHolder = (BooleanHolder2) captured4;
                // p0 must be a non-null Float, or unboxing throws.
                float delta = (Float) p0;
                WheelScrollDelta newScroll = ScrollEasing.computeDelta(easing.state);
                boolean didScroll;

                if (newScroll != null)
                {
                    MultiRoleHolder holder = easing.holder;
                    long timeMillis = newScroll.timeMillis;
                    long value = newScroll.value;
                    ((AxisTracker) holder.primary).update(Float.intBitsToFloat((int) (value >> 32)), timeMillis);
                    ((AxisTracker) holder.secondary).update(Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)), timeMillis);
                    WheelScrollDelta merged = ((WheelScrollDelta) deltaHolder.value).mergeWith(newScroll);
                    deltaHolder.value = merged;
                    offsetHolder.value = scrollable.pickAxisComponent(scrollable.reverseOffset(merged.value));
                    // The flag stays false when the new offset and the passed delta differ by a
                    // near-zero amount.
                    changedHolder.value = !FloatUtils.isNearZero(offsetHolder.value - delta);
                    didScroll = true;
                }
                else
                {
                    didScroll = false;
                }

                return Boolean.valueOf(didScroll);
            }

            default:
            {
                StrokeParams params = (StrokeParams) captured0;
                IndexMapper mapper = (IndexMapper) captured1;
                Interval2 selection = (Interval2) captured2;
                LegacyTextState textState = (LegacyTextState) captured3;
                SolidColorShader shader = (SolidColorShader) captured4;
                DrawContentScope scope = (DrawContentScope) p0;

                // Content is drawn first so the cursor line lands on top of it.
                scope.drawContent2();

                CanvasDrawScope canvasScope = scope.delegate;
                float width = params.widthSource.getWidth();

                // A zero width draws no line, but the content is still drawn.
                if (width != 0.0F)
                {
                    long packed = selection.selection;
                    int zero = DrawDefaults.ZERO;
                    // The high half of the packed selection is mapped through mapper to the layout
                    // offset whose rect is used.
                    int offset = mapper.encode((int) (packed >> 32));
                    PointMapper layout = textState.getLayoutResult();
                    Rect2 rect;

                    if (layout != null)
                    {
                        rect = layout.bounds.getRect(offset);
                    }
                    else
                    {
                        // Without a layout result, the line sits at the origin with zero height.
                        rect = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
                    }

                    // Stroke is 2 dp floored to whole pixels, never below 1; example: at 1.75 px
                    // per dp, 3.5 floors to 3.
                    float strokeWidth = (float) Math.floor(scope.dpToPx(2.0F));

                    if (strokeWidth < 1.0F)
                    {
                        strokeWidth = 1.0F;
                    }

                    // Keep the cursor line inside the canvas width.
                    float half = strokeWidth / 2.0F;
                    float clamped = rect.left + half;
                    // Example: left 99.2, canvas width 100, stroke 3: half 1.5, clamped 100.7 is
                    // cut to 98.5; a left of -5 gives -3.5, raised to 1.5 below.
                    float maxX = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - half;

                    if (clamped > maxX)
                    {
                        clamped = maxX;
                    }

                    float x = half;

                    if (!(clamped < half))
                    {
                        x = clamped;
                    }

                    // Odd widths are centred on a half pixel to stay crisp.
                    float lineX;

                    // Example: stroke 3 with x 98.5 gives 98 + 0.5 = 98.5; an even stroke rounds x
                    // to the nearest whole pixel.
                    if ((int) strokeWidth % 2 == 1)
                    {
                        lineX = (float) Math.floor(x) + 0.5F;
                    }
                    else
                    {
                        lineX = (float) Math.rint(x);
                    }

                    float lineStart = rect.top;
                    // Both points share lineX in the high half. The low halves are rect.top for
                    // the start and rect.bottom for the end.
                    long from = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(lineStart) & 0xFFFFFFFFL;
                    float lineEnd = rect.bottom;
                    long to = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(lineEnd) & 0xFFFFFFFFL;
                    AutoSizeCallbacks target = canvasScope.drawParams.canvas;
                    PaintWrapper strokePaint = canvasScope.strokePaint;

                    // The paint is created once and cached on the canvas scope for later draws.
                    if (strokePaint == null)
                    {
                        strokePaint = LayoutDrawUtils.createPaintHolder();
                        strokePaint.setStyle(1);
                        canvasScope.strokePaint = strokePaint;
                    }

                    Paint paint = (Paint) strokePaint.target;
                    shader.onProgress(width, canvasScope.getSize(), strokePaint);

                    // Each setting below is written only when it differs from the wanted value, so
                    // an unchanged cached paint is not touched.
                    if (!ComposeParcelUtils.nullSafeEquals((BlendModeColorFilter) strokePaint.extra, null))
                    {
                        strokePaint.setColorFilter(null);
                    }

                    if (strokePaint.level != 3)
                    {
                        strokePaint.setBlendMode(3);
                    }

                    if (paint.getStrokeWidth() != strokeWidth)
                    {
                        strokePaint.setStrokeWidth(strokeWidth);
                    }

                    if (paint.getStrokeMiter() != 4.0F)
                    {
                        paint.setStrokeMiter(4.0F);
                    }

                    if (strokePaint.getStrokeCap() != 0)
                    {
                        strokePaint.setStrokeCap(0);
                    }

                    if (strokePaint.getStrokeJoin() != 0)
                    {
                        strokePaint.setStrokeJoin(0);
                    }

                    if (!paint.isFilterBitmap())
                    {
                        strokePaint.setFilterQuality(1);
                    }

                    // Draws from (lineX, rect.top) to (lineX, rect.bottom) with the prepared
                    // paint.
                    target.onTimeRange(from, to, strokePaint);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
