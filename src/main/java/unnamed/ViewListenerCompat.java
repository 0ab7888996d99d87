package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * One window inset animation as the inset callbacks see it (the role of androidx's
 * WindowInsetsAnimationCompat): from API 30 it wraps the platform animation; below that the
 * animation state is kept here and driven by InsetsAnimationListener. Also installs the callbacks
 * on a view.
 */
public final class ViewListenerCompat {
    /** The animation's state: inset types, interpolator, duration, fraction and alpha. */
    public AnimationState animation;

    public ViewListenerCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.animation = new InsetsAnimationCompat(new WindowInsetsAnimation(typeMask, interpolator, durationMillis));
        } else {
            this.animation = new AnimationState(typeMask, interpolator, durationMillis) {
            };
        }
    }

    /**
     * Makes callback receive the inset animations of view (null removes it). Below API 30 the
     * animations are made from inset changes by an InsetsAnimationListener.
     */
    public static void setInsetsListener(View view, WindowInsetsListenerBase callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsAnimationCompat.setInsetsAnimationCallback(view, callback);
        } else {
            InsetsAnimationListener listener = callback != null ? new InsetsAnimationListener(view, callback) : null;
            // Kept under its tag as well, so the dispatch helpers find the callback of each view. A
            // view that already has a compat insets listener keeps it: that listener calls this one
            // through the tag.
            view.setTag(com.ralbemex.ralbemex.R.id.tag_window_insets_animation_callback, listener);
            if (view.getTag(com.ralbemex.ralbemex.R.id.tag_on_apply_window_listener) == null) {
                view.setOnApplyWindowInsetsListener(listener);
            }
        }
    }

    /** Sets the listener that applies window insets to the view, or clears it with null. */
    public static void setWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
