/*
 * Base drawable that grows in and out by animating the growFraction property from 0 to 1 to show
 * and from 1 to 0 to hide, over 500 ms with a fast-out-slow-in curve. setVisible goes through
 * setVisibleAnimated, which turns animation off when the system animator duration scale is 0, and
 * then through animateVisibility. animateVisibility builds both animators on first use, then
 * either jumps to the end state and applies visibility at once, or starts or resumes the animator
 * for the requested direction. MarkerState supplies the show and hide durations and the wave
 * settings used by getFraction and getPeriodicFraction.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.ArrayList;

public abstract class ShowHideDrawable extends Drawable implements Animatable {
    /**
     * The property that both animators drive, from 0 (hidden) to 1 (fully shown).
     */
    public static final FloatProperty GROW_FRACTION = new FloatProperty(Float.class, "growFraction", (byte) 9);

    public final Context context;
    public final MarkerState scaleSource;
    public final Rect bounds;
    public final Paint paint;
    public ArrayList listeners;
    public ScaleHelper scaleHelper;
    /**
     * Negative, so the early return in getPeriodicFraction is never taken and the fraction is
     * computed on each call.
     */
    public final float cachedDurationScale = -1.0f;
    public int alpha;
    public float fraction;
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;
    public boolean updatingAnimators;

    public ShowHideDrawable(Context context, MarkerState markerState) { paint = new Paint();
        this.context = context;
        this.scaleSource = markerState;
        bounds = new Rect();
        scaleHelper = new ScaleHelper();
        // Starts fully opaque at alpha 255.
        setAlpha(255); }

    public static void hideWithoutAnimation(ShowHideDrawable drawable) {
        // Skips the animated override and calls Drawable.setVisible(false, false) directly.
        drawable.superSetVisible(false, false);
    }

    public final boolean setVisibleAnimated(boolean visible, boolean restart, boolean animate) { ScaleHelper scaleHelper = this.scaleHelper;
        ContentResolver contentResolver = context.getContentResolver();
        scaleHelper.getClass();
        // Reads the global animator duration scale, 1 when unset; a value of 0 forces the
        // non-animated path.
        float durationScale = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
        return animateVisibility(visible, restart, animate && durationScale > 0.0f); }

    /**
     * The third argument chooses animation; the result is whether visibility changed, as with
     * Drawable.setVisible.
     */
    public boolean animateVisibility(boolean visible, boolean restart, boolean fromValue) {
        ObjectAnimator objectAnimator = this.showAnimator;
        FloatProperty property = GROW_FRACTION;
        // On first use, creates the show animator and attaches an AnimatorDispatchListener of kind
        // 0; the hide animator below gets kind 1.
        if (objectAnimator == null) {
            ObjectAnimator growFraction = ObjectAnimator.ofFloat(this, property, 0.0f, 1.0f);
            this.showAnimator = growFraction;
            growFraction.setDuration(500L);
            this.showAnimator.setInterpolator(com.google.android.material.animation.AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
            ObjectAnimator innerAnimator = this.showAnimator;
            if (innerAnimator != null && innerAnimator.isRunning()) { Preconditions.logWarning("Cannot set showAnimator while the current showAnimator is running."); return false; }
            this.showAnimator = innerAnimator;
            innerAnimator.addListener(new AnimatorDispatchListener(this, (byte) 0)); }
        if (hideAnimator == null) {
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(this, property, 1.0f, 0.0f);
            hideAnimator = objectAnimator3;
            objectAnimator3.setDuration(500);
            hideAnimator.setInterpolator(com.google.android.material.animation.AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
            ObjectAnimator objectAnimator4 = hideAnimator;
            if (objectAnimator4 != null && objectAnimator4.isRunning()) { Preconditions.logWarning("Cannot set hideAnimator while the current hideAnimator is running."); return false; }
            hideAnimator = objectAnimator4;
            objectAnimator4.addListener(new AnimatorDispatchListener(this, (byte) 1)); }
        // Hiding a drawable that is already invisible does nothing and returns false.
        if (!isVisible() && !visible) { return false; }
        // The animator for the requested direction, and below it the one for the opposite
        // direction.
        ObjectAnimator objectAnimator5 = visible ? showAnimator : hideAnimator;
        ValueAnimator objectAnimator6 = visible ? hideAnimator : showAnimator;
        // Without animation, the opposite animator is cancelled and this one is ended so the
        // fraction jumps to its final value, then visibility is applied directly.
        if (!fromValue) {
            if (objectAnimator6.isRunning()) { ValueAnimator[] animators = { objectAnimator6 };
                boolean updatingAnimators = this.updatingAnimators;
                // The flag is saved and restored rather than reset to false, so a nested call
                // leaves the outer value intact.
                this.updatingAnimators = true;
                animators[0].cancel();
                this.updatingAnimators = updatingAnimators; }
            if (!objectAnimator5.isRunning()) { ValueAnimator[] animators = { objectAnimator5 };
                boolean updatingAnimators2 = this.updatingAnimators;
                this.updatingAnimators = true;
                animators[0].end();
                this.updatingAnimators = updatingAnimators2; }
            else objectAnimator5.end();
            return super.setVisible(visible, false);
        }
        // A request in the direction already running returns false and leaves that animation
        // running.
        if (objectAnimator5.isRunning()) { return false; }
        // When showing, the drawable becomes visible before the animation so it is drawn while
        // growing; when hiding, visibility is left as is here and the result is true.
        boolean isVisibilityAnimationAvailable = !visible || super.setVisible(visible, false);
        MarkerState markerState = this.scaleSource;
        // A zero duration for this direction ends the animator at once; otherwise a paused
        // animator resumes unless restart is set, and in every other case it starts from the
        // beginning.
        if (!(visible ? markerState.showDuration != 0 : markerState.hideDuration != 0)) {
            ValueAnimator[] animators = { objectAnimator5 };
            boolean updatingAnimators3 = this.updatingAnimators;
            this.updatingAnimators = true;
            animators[0].end();
            this.updatingAnimators = updatingAnimators3; }
        else if (!restart && objectAnimator5.isPaused()) {
            objectAnimator5.resume(); }
        else objectAnimator5.start();
        return isVisibilityAnimationAvailable; }

    @Override
    public final int getAlpha() { return alpha; }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3; }

    public final void removeCallback(ViewDrawableApplier callback) { ArrayList arrayList = this.listeners;
        if (arrayList != null && arrayList.contains(callback)) { this.listeners.remove(callback);
        // The list is set back to null once its last callback is removed.
        if (this.listeners.isEmpty()) this.listeners = null; } }

    @Override
    public final boolean isRunning() {
        ValueAnimator objectAnimator = this.showAnimator;
        return objectAnimator != null && objectAnimator.isRunning()
                || ((objectAnimator = this.hideAnimator) != null && objectAnimator.isRunning()); }

    public final float getFraction() {
        MarkerState markerState = this.scaleSource;
        // With both durations 0 the drawable is always drawn at full fraction 1.
        return (markerState.showDuration == 0 && markerState.hideDuration == 0)
                ? 1.0f : this.fraction; }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf(); }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter);
        invalidateSelf(); }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        return setVisibleAnimated(visible, restart, true); }

    @Override
    public final void start() {
        // Shows at once, without animation.
        animateVisibility(true, true, false); }

    @Override
    public final void stop() {
        // Hides at once, without animation.
        animateVisibility(false, true, false); }

    /**
     * Returns where the current time falls within one wave period, in the range 0 to 1, or 0 when
     * the wave is not used, totalDuration is 0 or animations are off.
     */
    public final float getPeriodicFraction() { float scale = this.cachedDurationScale;
        if (scale > 0.0f) return scale;
        boolean isTypeIndeterminate = this instanceof IndeterminateDrawable;
        MarkerState markerState = this.scaleSource;
        if (markerState.usesWave(isTypeIndeterminate) && markerState.totalDuration != 0) { ScaleHelper scaleHelper = this.scaleHelper;
            ContentResolver contentResolver = context.getContentResolver();
            scaleHelper.getClass();
            float durationScale = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
            if (durationScale > 0.0f) {
                // Period in ms: wavelength * 1000 / totalDuration * scale; for example 500 * 1000
                // / 1000 * 1 = 500, so an uptime of 1250 gives 250 / 500 = 0.5.
                int i = (int) ((isTypeIndeterminate ? markerState.waveLength : markerState.reverseWaveLength) * 1000.0f / markerState.totalDuration * durationScale);
                float uptimeMillis = (float) (SystemClock.uptimeMillis() % i) / i;
                // A negative remainder is wrapped back into the range 0 to 1.
                return uptimeMillis < 0.0f ? (uptimeMillis % 1.0f) + 1.0f : uptimeMillis; } }
        return 0.0f; }

    // Lets the static helper reach Drawable's own visibility handling without animation.
    private boolean superSetVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart);
    }
}
