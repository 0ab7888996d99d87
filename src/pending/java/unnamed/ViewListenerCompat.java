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
            view.setOnApplyWindowInsetsListener(callback != null ? new InsetsAnimationListener(view, callback) : null);
        }
    }

    /** Sets the listener that applies window insets to the view, or clears it with null. */
    public static void setWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
