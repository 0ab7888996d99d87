/*
 * Draws a progress indicator whose shown fraction follows the Drawable level through a spring
 * animation, or jumps straight to it when system animations are off. The constructor builds the
 * spring and a one-second looping animator. Visibility changes re-read the system animator scale.
 * That scale sets the spring stiffness or switches on reduced motion, which onLevelChange then
 * checks. Each draw hands the canvas to the renderer in a fixed order: bounds, markers, item,
 * label.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

public final class IndeterminateDrawable extends ShowHideDrawable {
    public final PathRenderer drawingDelegate;

    public final DrawArgs drawState;

    public final ValueAnimator loopAnimator;
    /**
     * Set by animateVisibility when the system animator scale is zero; onLevelChange then bypasses
     * the spring.
     */
    public boolean reducedMotion = false;
    public final AnimationItem springAnimation;

    /**
     * Static, so one force object is shared by every instance.
     */
    public static final DefaultSpringForce springForce = new DefaultSpringForce();

    public ValueAnimator extraAnimator;
    public TimeInterpolator interpolator;
    public TimeInterpolator enterInterpolator;
    public TimeInterpolator exitInterpolator;
    public float targetFraction;

    public IndeterminateDrawable(Context context, MarkerState baseSpec, PathRenderer drawingDelegate) {
        super(context, baseSpec);
        this.drawingDelegate = drawingDelegate;
        drawState = new DrawArgs();
        drawState.visible = true;

        springAnimation = new AnimationItem(this, springForce);
        SpringAnimation spring = new SpringAnimation();
        spring.setDampingRatio(1.0f);
        spring.setStiffness(50.0F);

        springAnimation.spring = spring;
        loopAnimator = new ValueAnimator();
        loopAnimator.setDuration(1000L);
        loopAnimator.setFloatValues(0.0F, 1.0F);
        // -1 is ValueAnimator.INFINITE, so the 0-to-1 sweep repeats every second until stopped,
        // each frame reaching the update handler.
        loopAnimator.setRepeatCount(-1);
        loopAnimator.addUpdateListener(new AnimationUpdateHandler(this, baseSpec, (byte) 0));

        // The loop starts only when the spec uses a wave and has a nonzero total duration.
        if (baseSpec.usesWave(true) && baseSpec.totalDuration != 0) {
            loopAnimator.start();
        }

        // Starts fully shown at fraction 1, requesting a redraw only when that value actually
        // changed.
        if (fraction != 1.0F) {
            fraction = 1.0F;
            invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // getClipBounds fills the bounds field and returns false for an empty clip, so nothing is
        // drawn off-screen, when invisible or with zero-size bounds.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(bounds)) {
            canvas.save();
            Rect clipBound = getBounds();
            float alpha = getFraction();
            // The renderer is told whether a show or hide animation is in progress so it can size
            // the bounds to match.
            boolean showing = showAnimator != null && showAnimator.isRunning();
            boolean hiding = hideAnimator != null && hideAnimator.isRunning();
            drawingDelegate.style.validate();
            drawingDelegate.drawBounds(canvas, clipBound, alpha, showing, hiding);
            float pFrac = getPeriodicFraction();
            this.drawState.periodicFraction = pFrac;
            Paint.Style fillStyle = Paint.Style.FILL;
            paint.setStyle(fillStyle);
            paint.setAntiAlias(true);
            MarkerState baseSpec = this.scaleSource;
            this.drawState.color = baseSpec.colors[0];
            int segAmount;
            if (baseSpec.count > 0) {
                if (drawingDelegate instanceof ProgressRenderer) {
                    segAmount = baseSpec.count;
                } else {
                    // Markers appear in proportion over the first 1% of progress; with count 10
                    // and fraction 0.005, 0.005 * 10 / 0.01 gives 5 markers, and any fraction from
                    // 0.01 up gives all 10.
                    segAmount = (int) (Preconditions5.clamp(this.drawState.fraction, 0.0F, 0.01F) * baseSpec.count / 0.01F);
                }

                drawingDelegate.drawMarker(canvas, this.paint, this.drawState.fraction, 1.0F, baseSpec.trackColor, this.alpha, segAmount);
            } else {
                drawingDelegate.drawMarker(canvas, paint, 0.0F, 1.0F, baseSpec.trackColor, this.alpha, 0);
            }
            drawingDelegate.drawItem(canvas, this.paint, this.drawState, this.alpha);
            drawingDelegate.drawLabel(canvas, this.paint, baseSpec.colors[0], this.alpha);

            // Pairs with the save above so clipping and transforms done by the renderer do not
            // leak to the caller's canvas.
            canvas.restore();
        }
    }

    @Override
    public final boolean animateVisibility(boolean visible, boolean restartAnimator, boolean animate) {
        boolean maybeChangeDrawable = super.animateVisibility(visible, restartAnimator, animate);
        ContentResolver contentResolver = this.context.getContentResolver();
        // A missing setting reads as 1.0, the normal speed.
        float animatorDurationScale = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F);

        if (animatorDurationScale == 0.0F) {
            this.reducedMotion = true;
        } else {
            this.reducedMotion = false;
            // Slower system animations give a softer spring: a scale of 2 gives stiffness 25.
            this.springAnimation.spring.setStiffness(50.0F / animatorDurationScale);
        }
        return maybeChangeDrawable;
    }

    @Override
    public final int getIntrinsicHeight() {
        return drawingDelegate.getStyleIndex();
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawingDelegate.getLabelIndex();
    }

    @Override
    public final void jumpToCurrentState() {
        springAnimation.reset();
        // Drawable levels run 0 to 10000, so level 2500 gives fraction 0.25.
        float alpha = (float) getLevel() / 10000.0F;
        drawState.fraction = alpha;
        invalidateSelf();
    }

    @Override
    public final boolean onLevelChange(int level) {
        float alpha = level;
        MarkerState baseSpec = this.scaleSource;
        // Bounds are fractions scaled to level units: with minLevel 0.1 and maxLevel 0.9, level
        // 500 is out of range and level 5000 is in range.
        boolean inRange = alpha >= baseSpec.minLevel * 10000.0F && alpha <= 10000.0F * baseSpec.maxLevel;
        float to;
        if (this.reducedMotion) {
            // Animations are disabled: jump straight to the new level.
            this.springAnimation.reset();
            this.drawState.fraction = level / 10000.0F;
            to = inRange ? 1.0F : 0.0F;
            this.invalidateSelf();
            this.drawState.inRange = to;
            this.invalidateSelf();
        } else {
            int boundsInnerWidth = getBounds().width();
            int boundsHeight = getBounds().height();
            if (boundsInnerWidth > 0 && boundsHeight > 0) {
                float estimateLength;
                if (drawingDelegate instanceof ProgressRenderer) {
                    // Level units per pixel of width: a width of 200 gives 50.
                    estimateLength = 10000.0F / (float) boundsInnerWidth;
                } else {
                    int minDimenion = Math.min(boundsHeight, boundsInnerWidth);

                    // Uses the circumference of the smaller side as the path length: 100 pixels
                    // gives 10000 / (100 * pi), about 31.8.
                    estimateLength = (float) (10000.0 / (minDimenion * Math.PI));
                }

                springAnimation.setScale(estimateLength);
            }
            // The spring restarts from the fraction currently drawn, scaled back to level units,
            // so the motion continues without a jump.
            springAnimation.position = drawState.fraction * 10000.0F;
            springAnimation.initialized = true;
            springAnimation.animateTo(alpha);
        }
        // Always reports a change, so the Drawable is redrawn after every level update.
        return true;
    }

}
