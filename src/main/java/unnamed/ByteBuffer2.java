package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;

/**
 * The drawing canvas a compose draw pass writes into, wrapping an android.graphics.Canvas that its
 * owner sets (the drag shadow's canvas, a cached bitmap's canvas). begin/reset open a pass by
 * saving the canvas state; end/finish close it by restoring that state, so a pass leaves the
 * canvas as it found it. (Buffers' okio role of this name is okio.Buffer, served.)
 * Points and sizes are packed floats (x or width in the high 32 bits, y or height in the low 32
 * bits); image offsets and sizes are packed ints.
 */
public final class ByteBuffer2 implements AutoSizeCallbacks {
    public Canvas canvas = EMPTY_CANVAS;

    /** Stands in until an owner sets the real canvas. */
    public static final Canvas EMPTY_CANVAS = new Canvas();

    public final void begin() {
        this.canvas.save();
    }

    public final void end() {
        this.canvas.restore();
    }

    public final void reset() {
        begin();
    }

    public final void finish() {
        end();
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    private static Paint paintOf(PaintWrapper paint) {
        return (Paint) paint.target;
    }

    /** Clips to the rectangle: clipOp 0 cuts it out (difference), any other keeps only it (intersect). */
    @Override
    public final void setBounds(float left, float top, float right, float bottom, int gravity) {
        if (gravity == 0) {
            if (Build.VERSION.SDK_INT >= 26) {
                this.canvas.clipOutRect(left, top, right, bottom);
            } else {
                this.canvas.clipRect(left, top, right, bottom, Region.Op.DIFFERENCE);
            }
            return;
        }
        this.canvas.clipRect(left, top, right, bottom);
    }

    /** Draws a round rectangle with corner radii x and y. */
    @Override
    public final void applyTransform(float left, float top, float right, float bottom, float x, float y, PaintWrapper paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, x, y, paintOf(paint));
    }

    /** Clips to the path. */
    @Override
    public final void onThrow(PathWrapper path) {
        this.canvas.clipPath(path.path);
    }

    /** Draws a line from start to end. */
    @Override
    public final void onTimeRange(long start, long end, PaintWrapper paint) {
        this.canvas.drawLine(x(start), y(start), x(end), y(end), paintOf(paint));
    }

    /** Draws the path. */
    @Override
    public final void onAction(PathWrapper path, PaintWrapper paint) {
        this.canvas.drawPath(path.path, paintOf(paint));
    }

    /** Rotates by value degrees. */
    @Override
    public final void onScale(float value) {
        this.canvas.rotate(value);
    }

    /** Draws the rectangle. */
    @Override
    public final void onBounds(float left, float top, float right, float bottom, PaintWrapper paint) {
        this.canvas.drawRect(left, top, right, bottom, paintOf(paint));
    }

    /** Draws the arc of the oval from start angle x through sweep y degrees, without the centre. */
    @Override
    public final void onStatic(float left, float top, float right, float bottom, float x, float y, PaintWrapper paint) {
        this.canvas.drawArc(left, top, right, bottom, x, y, false, paintOf(paint));
    }

    /** Translates by x and y. */
    @Override
    public final void onRange(float x, float y) {
        this.canvas.translate(x, y);
    }

    /** Draws a circle of radius value around position. */
    @Override
    public final void onDelay(float value, long position, PaintWrapper paint) {
        this.canvas.drawCircle(x(position), y(position), value, paintOf(paint));
    }

    /** Scales by x and y. */
    @Override
    public final void onSize(float x, float y) {
        this.canvas.scale(x, y);
    }

    /** Draws the whole image at the origin. */
    @Override
    public final void onTry(BitmapHolder bitmap, PaintWrapper paint) {
        this.canvas.drawBitmap(bitmap.bitmap, 0.0f, 0.0f, paintOf(paint));
    }

    /** Restores the state of the matching save. */
    @Override
    public final void onImport() {
        this.canvas.restore();
    }

    /** Lets the render nodes drawn next cast shadows onto each other (API 29 and up). */
    @Override
    public final void onStart() {
        if (Build.VERSION.SDK_INT >= 29) {
            this.canvas.enableZ();
        }
    }

    /** Draws srcSize pixels of the image from srcOffset at dstOffset, unscaled. */
    @Override
    public final void onSchedule(BitmapHolder bitmap, long first, long second, long third, PaintWrapper paint) {
        Bitmap image = bitmap.bitmap;
        int srcLeft = (int) (first >> 32);
        int srcTop = (int) first;
        int width = (int) (second >> 32);
        int height = (int) second;
        int dstLeft = (int) (third >> 32);
        int dstTop = (int) third;
        Rect src = new Rect(srcLeft, srcTop, srcLeft + width, srcTop + height);
        Rect dst = new Rect(dstLeft, dstTop, dstLeft + width, dstTop + height);
        this.canvas.drawBitmap(image, src, dst, paintOf(paint));
    }

    /** Saves the canvas state (matrix and clip). */
    @Override
    public final void onReset() {
        this.canvas.save();
    }

    /** Saves the state and starts an offscreen layer over rect that paint is applied to when restored. */
    @Override
    public final void onPublish(Rect2 rect, PaintWrapper paint) {
        this.canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paintOf(paint));
    }

    /** Ends what onStart began (API 29 and up). */
    @Override
    public final void onReturn() {
        if (Build.VERSION.SDK_INT >= 29) {
            this.canvas.disableZ();
        }
    }

    /**
     * Multiplies the matrix by values, a 4 x 4 matrix in column-major order; only its 2D part
     * (scale, skew, translation and perspective) reaches the canvas.
     */
    @Override
    public final void onValues(float[] values) {
        Matrix matrix = new Matrix();
        matrix.setValues(new float[] {
                values[0], values[4], values[12],
                values[1], values[5], values[13],
                values[3], values[7], values[15]});
        this.canvas.concat(matrix);
    }
}
