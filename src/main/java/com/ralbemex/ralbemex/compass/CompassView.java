/*
 * Draws a compass face as a square custom view. onMeasure picks the square size and rebuilds the
 * needle shape, and onDraw reuses that shape. onDraw turns the canvas about the center to paint a
 * blue needle and an "N" label, then adds a red needle and an icon turned further when a target
 * angle is set. The setters store an angle and call invalidate so the next draw picks it up. The
 * getters report negative angles shifted up by 360.
 */
package com.ralbemex.ralbemex.compass;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.ralbemex.ralbemex.R;

import unnamed.ThemeHolder;

public final class CompassView extends View {

    public final Drawable compassDrawable;
    public final Paint paint;
    public final Path needlePath;
    /**
     * Degrees the whole face is turned by in onDraw; it starts at -80, which getAngle reports as
     * 280.
     */
    public float angle;
    /**
     * Degrees measured on the already-turned face; exactly 0 means the red needle and icon are not
     * drawn.
     */
    public float targetAngle;

    public CompassView(Context context) {
        this(context, null, 6);
    }

    public CompassView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // Bit 2 of the mask means the attributes are left out.
    public CompassView(Context context, AttributeSet attrs, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        this.needlePath = new Path();
        this.paint = new Paint();
        Resources resources = getResources();
        ThreadLocal threadLocal = ThemeHolder.threadLocal;
        this.compassDrawable = resources.getDrawable(R.drawable.ic_distance_compass, null);
        this.angle = -80.0f;
    }

    public final void setAngle(float f) {
        this.angle = f;
        invalidate();
    }

    public final float getAngle() {
        // Adds 360 only once, so -80 gives 280 but -400 gives -40, and values of 360 or more pass
        // through unchanged.
        return this.angle < 0.0f ? this.angle + 360.0f : this.angle;
    }

    public final void setTargetAngle(float f) {
        this.targetAngle = f;
        invalidate();
    }

    public final float getTargetAngle() {
        return this.targetAngle < 0.0f ? this.targetAngle + 360.0f : this.targetAngle;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Half the width serves as both center coordinates, which matches the square size set in
        // onMeasure.
        int width = getWidth() / 2;
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(1.0f);
        this.paint.setColor(getContext().getColor(R.color.colorPrimary));
        this.paint.setTextSize((width * 2.0f) / 12.0f);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setStyle(Paint.Style.STROKE);
        // Everything drawn after this, the target needle and icon included, is turned by -angle
        // about the center.
        canvas.rotate(-this.angle, width, width);
        this.paint.setColor(getContext().getColor(android.R.color.holo_blue_dark));
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(this.needlePath, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setTextSize(width / 7.2f);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setColor(-1);
        // The label sits above center at y = width/2.09, about 143.5 px for a 300 px half-width.
        canvas.drawText("N", width, width / 2.09f, this.paint);
        // An exact float compare, so any nonzero target, however small, draws the target needle.
        if (this.targetAngle == 0.0f) {
            return;
        }
        // This rotation stacks on the -angle turn, so the red needle ends up at targetAngle -
        // angle on screen.
        canvas.rotate(this.targetAngle, width, width);
        this.paint.setColor(-65536);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(this.needlePath, this.paint);
        // Icon center is y = width/2.41 with half-size width/13.7: for a 300 px half-width that is
        // 124 and 21, giving bounds 279,103 to 321,145.
        int width2 = (int) (width / 2.41f);
        int width3 = (int) (width / 13.7f);
        Drawable drawable = this.compassDrawable;
        if (drawable != null) {
            drawable.setBounds(width - width3, width2 - width3, width + width3, width2 + width3);
        }
        Drawable drawable2 = this.compassDrawable;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        // The view is always a square sized to the smaller of the two offered sizes.
        int coerceAtMost = Math.min(size, size2);
        int i = coerceAtMost / 2;
        this.needlePath.reset();
        this.needlePath.setFillType(Path.FillType.EVEN_ODD);
        // With i = 300 the needle runs tip (300, 87), right (345, 153.8), notch (300, 146.3), left
        // (256.4, 153.8); the path stays empty until the first measure.
        this.needlePath.moveTo(i, i / 3.45f);
        this.needlePath.lineTo((i * 34.5f) / 30.0f, i / 1.95f);
        this.needlePath.lineTo(i, i / 2.05f);
        this.needlePath.lineTo((i * 30.0f) / 35.1f, i / 1.95f);
        this.needlePath.close();
        setMeasuredDimension(coerceAtMost, coerceAtMost);
    }
}
