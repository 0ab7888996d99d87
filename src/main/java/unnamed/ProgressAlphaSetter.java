package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.core.graphics.ColorUtils;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The spinning progress drawable of the refresh circle (the code's copy of CircularProgressDrawable).
 * spec is its ring; each cycle the arc grows to MAX_ARC and shrinks again while the ring turns, and
 * near the end of a cycle its colour moves on to the next. The refresh layout's alpha animation
 * sets its alpha.
 */
public final class ProgressAlphaSetter extends Drawable implements Animatable {
    private static final long CYCLE_MS = 1332;
    private static final float MAX_ARC = 0.8f;
    private static final float MIN_ARC = 0.01f;
    /** How far the ring itself turns in one cycle, so that with the arc it moves one whole turn. */
    private static final float RING_TURN = 1.0f - (MAX_ARC - MIN_ARC);
    /** The degrees the whole drawable turns in one cycle. */
    private static final float GROUP_TURN = 216.0f;
    /** The part of a cycle after which the colour blends into the next one. */
    private static final float COLOR_CHANGE_START = 0.75f;
    private static final FastOutSlowInInterpolator MOTION = new FastOutSlowInInterpolator();

    public final ProgressState spec = new ProgressState();
    public final Resources resources;
    public final ValueAnimator animator;
    public final RectF arcBounds = new RectF();
    public final Path arrow = new Path();
    /** The drawable's own rotation, in degrees. */
    public float rotation;
    public float rotationCount;
    /** Set while the arc left from an earlier run is being closed before the cycles start. */
    public boolean finishing;

    public ProgressAlphaSetter(Context context) {
        this.resources = context.getResources();
        this.spec.colors = new int[]{Color.BLACK};
        this.spec.setColorIndex(0);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new ViewAnimatorListener(this, this.spec, (byte) 0));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                rotationCount = 0.0f;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                applyProgress(1.0f, spec, true);
                spec.storeOriginals();
                spec.goToNextColor();
                if (finishing) {
                    // The old arc is closed: full cycles follow, without the arrow.
                    finishing = false;
                    animation.cancel();
                    animation.setDuration(CYCLE_MS);
                    animation.start();
                    spec.arrowEnabled = false;
                } else {
                    rotationCount += 1.0f;
                }
            }
        });
        this.animator = animator;
    }

    /** CircularProgressDrawable.LARGE or DEFAULT: the ring's radius, stroke and arrow, in dp. */
    public final void setStyle(int style) {
        if (style == CircularProgressDrawable.LARGE) {
            applySizes(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            applySizes(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    private void applySizes(float radius, float stroke, float arrowWidth, float arrowHeight) {
        float density = this.resources.getDisplayMetrics().density;
        ProgressState ring = this.spec;
        ring.strokeWidth = stroke * density;
        ring.paint.setStrokeWidth(ring.strokeWidth);
        ring.centerRadius = radius * density;
        ring.arrowWidth = arrowWidth * density;
        ring.arrowHeight = arrowHeight * density;
    }

    /** Sets the ring's colour for the point t of a cycle: blending into the next one near its end. */
    public static void prepare(float t, ProgressState ring) {
        if (t > COLOR_CHANGE_START) {
            int from = ring.colors[ring.colorIndex];
            ring.color = ColorUtils.blendARGB(from, ring.nextColor(), (t - COLOR_CHANGE_START) / (1.0f - COLOR_CHANGE_START));
        } else {
            ring.color = ring.colors[ring.colorIndex];
        }
    }

    /**
     * Moves the ring to the point t of a cycle. The end of a cycle (t 1) is applied only as its
     * lastFrame, when the cycle repeats.
     */
    public final void applyProgress(float t, ProgressState ring, boolean lastFrame) {
        if (this.finishing) {
            // The arc shrinks to its end while the ring turns on to the next whole turn.
            float target = (float) Math.floor(ring.startingRotation) + 1.0f;
            ring.startTrim = ring.startingStartTrim + (ring.startingEndTrim - MIN_ARC - ring.startingStartTrim) * t;
            ring.endTrim = ring.startingEndTrim;
            ring.rotation = ring.startingRotation + (target - ring.startingRotation) * t;
        } else if (t != 1.0f || lastFrame) {
            float start;
            float end;
            if (t < 0.5f) {
                // First half: the end runs ahead.
                start = ring.startingStartTrim;
                end = start + MIN_ARC + (MAX_ARC - MIN_ARC) * MOTION.getInterpolation(t / 0.5f);
            } else {
                // Second half: the start catches up.
                end = ring.startingStartTrim + MAX_ARC;
                start = end - MIN_ARC - (MAX_ARC - MIN_ARC) * (1.0f - MOTION.getInterpolation((t - 0.5f) / 0.5f));
            }
            ring.startTrim = start;
            ring.endTrim = end;
            ring.rotation = ring.startingRotation + RING_TURN * t;
            this.rotation = GROUP_TURN * (t + this.rotationCount);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        ProgressState ring = this.spec;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float radius = ring.centerRadius > 0.0f ? ring.centerRadius
                : Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max(ring.arrowWidth * ring.arrowScale / 2.0f, ring.strokeWidth / 2.0f);
        this.arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float startAngle = (ring.startTrim + ring.rotation) * 360.0f;
        float sweepAngle = (ring.endTrim - ring.startTrim) * 360.0f;
        canvas.save();
        canvas.rotate(this.rotation, cx, cy);
        ring.paint.setColor(ring.color);
        ring.paint.setAlpha(ring.alpha);
        canvas.drawArc(this.arcBounds, startAngle, sweepAngle, false, ring.paint);
        if (ring.arrowEnabled) {
            // A triangle on the stroke at angle 0, pointing along the arc, turned to the arc's end.
            float width = ring.arrowWidth * ring.arrowScale;
            Path path = this.arrow;
            path.reset();
            path.moveTo(cx + radius - width / 2.0f, cy);
            path.lineTo(cx + radius + width / 2.0f, cy);
            path.lineTo(cx + radius, cy + ring.arrowHeight * ring.arrowScale);
            path.close();
            ring.arrowPaint.setColor(ring.color);
            ring.arrowPaint.setAlpha(ring.alpha);
            canvas.rotate(startAngle + sweepAngle, cx, cy);
            canvas.drawPath(path, ring.arrowPaint);
        }
        canvas.restore();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.spec.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final int getAlpha() {
        return this.spec.alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.spec.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Starts the cycles; an arc still showing from before is closed first, in half a cycle. */
    @Override
    public final void start() {
        this.animator.cancel();
        this.spec.storeOriginals();
        if (this.spec.endTrim != this.spec.startTrim) {
            this.finishing = true;
            this.animator.setDuration(CYCLE_MS / 2);
        } else {
            this.spec.setColorIndex(0);
            this.spec.resetOriginals();
            this.animator.setDuration(CYCLE_MS);
        }
        this.animator.start();
    }

    /** Stops and clears the ring: no arc, no arrow, the first colour. */
    @Override
    public final void stop() {
        this.animator.cancel();
        this.rotation = 0.0f;
        this.spec.arrowEnabled = false;
        this.spec.setColorIndex(0);
        this.spec.resetOriginals();
        invalidateSelf();
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }
}
