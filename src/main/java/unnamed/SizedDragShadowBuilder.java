/*
 * Draws a drag shadow by running a drawing lambda against the platform canvas, at a fixed size and
 * density. onDrawShadow temporarily swaps this density, left-to-right direction, the wrapped
 * canvas and the packed size into a fresh CanvasDrawScope's draw params. It runs drawAction
 * between begin and end, then restores the previous values. onProvideShadowMetrics turns the
 * packed size into pixels and places the touch point at the center.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

public final class SizedDragShadowBuilder extends View.DragShadowBuilder {

    @NonNull
    public final DensityScale density;
    /**
     * The upper 32 bits hold the width's float bits and the lower 32 bits hold the height's, as
     * unpacked in onProvideShadowMetrics.
     */
    public final long packedSize;
    @NonNull
    public final Function1 drawAction;

    public SizedDragShadowBuilder(@NonNull DensityScale density, long packedSize, @NonNull Function1 drawAction) {
        this.density = density;
        this.packedSize = packedSize;
        this.drawAction = drawAction;
    }

    @Override
    public final void onDrawShadow(@NonNull Canvas canvas) {
        CanvasDrawScope drawScope = new CanvasDrawScope();
        Canvas emptyCanvas = ByteBuffer2.EMPTY_CANVAS;
        ByteBuffer2 androidCanvas = new ByteBuffer2();
        androidCanvas.canvas = canvas;
        DrawParams drawContext = drawScope.drawParams;
        Density density = drawContext.density;
        LayoutDirection layoutDirection = drawContext.layoutDirection;
        AutoSizeCallbacks androidCanvas2 = drawContext.canvas;
        long size = drawContext.size;
        drawContext.density = this.density;
        drawContext.layoutDirection = LayoutDirection.Ltr;
        drawContext.canvas = androidCanvas;
        drawContext.size = this.packedSize;
        androidCanvas.begin();
        this.drawAction.invoke(drawScope);
        androidCanvas.end();
        drawContext.density = density;
        drawContext.layoutDirection = layoutDirection;
        drawContext.canvas = androidCanvas2;
        drawContext.size = size;
    }

    @Override
    public final void onProvideShadowMetrics(@NonNull Point size, @NonNull Point touchPoint) {
        // Each dimension is divided by the density before roundToPx; for example, a width of 200f
        // at density 2 passes 100 to roundToPx.
        size.set(this.density.roundToPx(Float.intBitsToFloat((int) (this.packedSize >> 32)) / this.density.getDensity()), this.density.roundToPx(Float.intBitsToFloat((int) this.packedSize) / this.density.getDensity()));
        // Integer division puts the touch point at the center, rounded down for odd sizes.
        touchPoint.set(size.x / 2, size.y / 2);
    }
}
