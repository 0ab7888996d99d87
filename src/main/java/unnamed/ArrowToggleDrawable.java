/*
 * Draws a horizontal shaft and two strokes mirrored about it, whose lengths, angle and rotation
 * are blended by progress and styled from the DrawerArrowToggle theme attributes. The constructor
 * reads color, stroke width, spin, gap, size and lengths once, then recycles the TypedArray. Each
 * draw rebuilds the shared path from progress and layout direction, centres it horizontally,
 * offsets it vertically and rotates it. Alpha and color filter changes act on the single paint and
 * trigger a redraw.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ralbemex.ralbemex.R;

public final class ArrowToggleDrawable extends Drawable {
    /**
     * 45 degrees in radians (about 0.785), used for the stroke offset and as the full blended
     * angle of the side strokes.
     */
    public static final float ARROW_ANGLE = (float)Math.toRadians(45.0);
    public final byte direction;
    public final float arrowHeadLength;
    public final float barLength;
    public final float barThickness;
    public final int size;
    public final Paint paint = new Paint();
    public final Path path = new Path();
    public float progress;
    public float gap;
    public float barOffset;
    public boolean spin;

    public ArrowToggleDrawable(Context context) {
        this.direction = 2;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setAntiAlias(true);
        TypedArray typedArray3 = context.getTheme().obtainStyledAttributes(null, R.styleable.DrawerArrowToggle,
                R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        int color = typedArray3.getColor(R.styleable.DrawerArrowToggle_color, 0);
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            this.invalidateSelf();
        }
        float strokeWidth = typedArray3.getDimension(R.styleable.DrawerArrowToggle_thickness, 0.0f);
        if (this.paint.getStrokeWidth() != strokeWidth) {
            this.paint.setStrokeWidth(strokeWidth);
            // Half the stroke width times cos 45°; for example, a 4 px stroke gives about 1.41 px.
            this.barOffset = (float)(Math.cos(ARROW_ANGLE) * (double)(strokeWidth / 2.0f));
            this.invalidateSelf();
        }
        boolean spin = typedArray3.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true);
        if (this.spin != spin) {
            this.spin = spin;
            this.invalidateSelf();
        }
        float gap = Math.round(typedArray3.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0f));
        if (gap != this.gap) {
            this.gap = gap;
            this.invalidateSelf();
        }
        // The same value serves as both intrinsic width and intrinsic height.
        this.size = typedArray3.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        this.barLength = Math.round(typedArray3.getDimension(R.styleable.DrawerArrowToggle_barLength, 0.0f));
        this.barThickness = Math.round(typedArray3.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.arrowHeadLength = typedArray3.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0.0f);
        // Recycled only after every attribute is read; the array must not be used afterwards.
        typedArray3.recycle();
    }

    public static float lerp(float f, float f2, float f3) {
        return HashUtils.interpolate(f2, f, f3, f);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        boolean flipped = false;
        byte b = this.direction;
        // The constructor fixes direction at 2, so the 1 and 3 tests both fail and flipped follows
        // only getLayoutDirection() == 1.
        if (b != 0 && (b == 1 || (b != 3 ? this.getLayoutDirection() == 1 : this.getLayoutDirection() == 0))) {
            flipped = true;
        }
        float barThickness = this.barThickness;
        // Equals barThickness times √2; for example, 6 gives about 8.49.
        float headBarLength = (float)Math.sqrt(barThickness * barThickness * 2.0f);
        float progress = this.progress;
        float barLength = this.barLength;
        float headLength = lerp(barLength, headBarLength, progress);
        float shaftLength = lerp(barLength, this.arrowHeadLength, this.progress);
        float barOffset = this.barOffset;
        float inset = Math.round(lerp(0.0f, barOffset, this.progress));
        float angle = lerp(0.0f, ARROW_ANGLE, this.progress);
        float rotation = lerp(flipped ? 0.0f : -180.0f, flipped ? 180.0f : 0.0f, this.progress);
        float dx = Math.round(Math.cos((double)angle) * (double)headLength);
        float dy = Math.round(Math.sin((double)angle) * (double)headLength);
        Path path = this.path;
        // Rewinding clears the shared path so each draw starts from an empty path.
        path.rewind();
        Paint paint = this.paint;
        float strokeWidth = paint.getStrokeWidth();
        float gap = this.gap;
        float topBarY = lerp(strokeWidth + gap, -barOffset, this.progress);
        float left = -shaftLength / 2.0f;
        path.moveTo(left + inset, 0.0f);
        path.rLineTo(shaftLength - inset * 2.0f, 0.0f);
        // The side strokes start at plus and minus topBarY, mirrored about the shaft line at y 0.
        path.moveTo(left, topBarY);
        path.rLineTo(dx, dy);
        path.moveTo(left, -topBarY);
        path.rLineTo(dx, -dy);
        path.close();
        canvas.save();
        float currentStroke = paint.getStrokeWidth();
        // Uses integer division; for example, stroke 2, gap 3 and height 24 give 3 + 3 + (12 / 4)
        // * 2 = 12.
        float f13 = currentStroke * 1.5f + gap
                + (int)((float)bounds.height() - 3.0f * currentStroke - gap * 2.0f) / 4 * 2;
        canvas.translate((float)bounds.centerX(), f13);
        // With spin the blended rotation is applied, negated for flipped layouts; without it, a
        // flipped layout only turns the path 180°.
        if (this.spin) {
            canvas.rotate(rotation * (flipped ? -1 : 1));
        } else if (flipped) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(path, paint);
        // Pairs with the save above so the translation and rotation don't carry over into later
        // canvas drawing.
        canvas.restore();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void setAlpha(int n) {
        Paint paint2 = this.paint;
        // Invalidates only when the alpha actually changes.
        if (n != paint2.getAlpha()) {
            paint2.setAlpha(n);
            this.invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }
}
