/*
 * Paints a shadow for an elliptical arc from ShadowState by filling the arc wedge with a radial
 * gradient whose inner stop sits shadowRadius pixels inside the radius. For a non-negative sweep
 * the arc wedge is built as a path, the bounds grow by shadowRadius and the wedge is clipped out;
 * for a negative sweep the bounds keep their size and the gradient colors are placed in reverse
 * order. The gradient is drawn as a circle and the canvas is scaled vertically to stretch it to
 * the bounds' ellipse.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RadialShadowDelegate extends MatrixDrawer {
    public final ShadowState state;

    public RadialShadowDelegate(ShadowState state) {
        this.state = state;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter paint, int shadowRadius, Canvas canvas) {
        RectF tempRect = ShadowState.tempRect;
        float start = this.state.startAngle;
        float sweep = this.state.sweepAngle;
        RectF bounds = new RectF(this.state.left, this.state.top, this.state.right, this.state.bottom);
        Paint blur = paint.blurPaint;
        boolean negativeSweep = sweep < 0.0F;
        Path arcPath = paint.shadowPath;
        // colorScratch4 and stops4 are static arrays shared across calls and rewritten on each
        // draw.
        int[] shadowColors = ShadowPainter.colorScratch4;

        if (negativeSweep) {
            shadowColors[0] = 0;
            shadowColors[1] = paint.blendColor;
            shadowColors[2] = paint.spotColor;
            shadowColors[3] = paint.ambientColor;
        } else {
            arcPath.rewind();
            arcPath.moveTo(bounds.centerX(), bounds.centerY());
            arcPath.arcTo(bounds, start, sweep);
            arcPath.close();
            bounds.inset(-shadowRadius, -shadowRadius);
            shadowColors[0] = 0;
            shadowColors[1] = paint.ambientColor;
            shadowColors[2] = paint.spotColor;
            shadowColors[3] = paint.blendColor;
        }

        float oval = bounds.width() / 2.0F;
        // A zero or negative half width skips drawing, which also avoids dividing by zero below.
        if (!(oval <= 0.0F)) {
            // Example: bounds 40 px wide with shadowRadius 4 give oval 20, innerStop 0.8 and a
            // middle stop of 0.9.
            float innerStop = 1.0F - (float) shadowRadius / oval;
            float[] stops = ShadowPainter.stops4;
            stops[1] = innerStop;
            stops[2] = (1.0F - innerStop) / 2.0F + innerStop;

            blur.setShader(new RadialGradient(
                    bounds.centerX(), bounds.centerY(), oval, shadowColors, stops, Shader.TileMode.CLAMP
            ));

            canvas.save();
            canvas.concat(matrix);
            // Scaling y by height over width turns the circular gradient into one matching the
            // bounds' ellipse; save and restore keep the matrix, scale and clip from affecting
            // later drawing.
            canvas.scale(1.0F, bounds.height() / bounds.width());

            if (!negativeSweep) {
                canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
                canvas.drawPath(arcPath, paint.ambientPaint);
            }

            canvas.drawArc(bounds, start, sweep, true, blur);
            canvas.restore();
        }
    }
}
