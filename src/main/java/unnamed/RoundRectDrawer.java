package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Draws the shape of a rounded-corner transform. Kind 0: a rectangle with equal corner radii. */
public final class RoundRectDrawer {
    public final float radius;
    public final byte kind;

    public RoundRectDrawer(float radius, byte kind) {
        this.radius = radius;
        this.kind = kind;
    }

    public final void draw(Canvas canvas, Paint paint, RectF rect) {
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
