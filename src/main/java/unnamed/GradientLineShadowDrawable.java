/*
 * Paints a shadow band along the segment from the origin point to endPoint. The caller's matrix is
 * extended by a translation to the origin and a rotation to the segment's angle, so a rectangle
 * laid along the local x axis follows the segment. The band is size pixels thick, and the
 * painter's three colors fill it as a gradient running across the band.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientLineShadowDrawable extends MatrixDrawer {
    public final LinePointTransform endPoint;
    public final float originX;
    public final float originY;

    public GradientLineShadowDrawable(LinePointTransform endPoint, float originX, float originY) {

        this.endPoint = endPoint;
        this.originX = originX;
        this.originY = originY;
    }

    public final float getAngle() {
        // Angle comes from the arctangent of the slope: origin (0,0) and end (1,1) give 45
        // degrees, and equal x values make the float division infinite, which gives ±90.
        return (float) Math.toDegrees(Math.atan((double) ((this.endPoint.y - this.originY) / (this.endPoint.x - this.originX))));
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter painter, int size, Canvas canvas) {
        float deltaY = this.endPoint.y - this.originY;
        float length = (float) Math.hypot((double) deltaY, (double) (this.endPoint.x - this.originX));
        RectF rect = new RectF(0.0F, 0.0F, length, 0.0F);
        // Reuses the inherited matrix and overwrites it on every call instead of allocating one
        // per draw.
        Matrix drawMatrix = this.matrix;
        drawMatrix.set(matrix);
        drawMatrix.preTranslate(this.originX, this.originY);
        drawMatrix.preRotate(this.getAngle());
        painter.getClass();
        // Together with the offset, this moves the rectangle to span y from -size to 0, a band of
        // width size on one side of the line.
        rect.bottom += (float) size;
        rect.offset(0.0F, (float) (-size));
        // The array is shared and static, so its three entries are overwritten on every draw.
        int[] colors = ShadowPainter.colorScratch3;
        colors[0] = painter.blendColor;
        colors[1] = painter.spotColor;
        colors[2] = painter.ambientColor;
        Paint paint = painter.copyPaint;
        // The gradient runs vertically in local space, from blendColor at the band's outer edge to
        // ambientColor on the line, and CLAMP holds the end colors outside it.
        paint.setShader((Shader) (new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, colors, ShadowPainter.stops3, Shader.TileMode.CLAMP)));
        // Save and restore keep the concatenated matrix from affecting later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(drawMatrix);
        canvas.drawRect(rect, paint);
        canvas.restore();
    }
}
