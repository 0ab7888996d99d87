package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.ralbemex.ralbemex.R;

import java.util.List;

/**
 * Inset animations below API 30, where the platform has none: InsetsAnimationListener works them
 * out from inset changes and these helpers hand each step down the view tree to the callbacks set
 * with ViewListenerCompat.setInsetsListener. A callback with dispatch mode 0 stops the walk at its
 * view; mode 1 lets it go on to the children.
 */
public final class InsetsAnimationHelper {
    public static final PathInterpolator INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    /** The IME slides in with a slight overshoot and out accelerating. */
    public static final Interpolator imeShowInterpolator = INTERPOLATOR;
    public static final Interpolator imeHideInterpolator = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    /** The system bars decelerate both ways. */
    public static final Interpolator systemShowInterpolator = new DecelerateInterpolator();
    public static final Interpolator systemHideInterpolator = new DecelerateInterpolator();

    private InsetsAnimationHelper() {
    }

    /** The callback set on the view, or null. */
    public static WindowInsetsListenerBase getCallback(View view) {
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        return listener instanceof InsetsAnimationListener ? ((InsetsAnimationListener) listener).callback : null;
    }

    /** Prepare: each callback also keeps the insets the animation is heading to. */
    public static void dispatchPrepare(View view, ViewListenerCompat animation, WindowInsetsCompat insets, boolean stopped) {
        WindowInsetsListenerBase callback = getCallback(view);
        if (callback != null) {
            callback.currentInsets = insets;
            if (!stopped) {
                callback.onPrepare(animation);
                stopped = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(group.getChildAt(i), animation, insets, stopped);
            }
        }
    }

    public static void dispatchStart(View view, ViewListenerCompat animation, TaskDispatcher bounds) {
        WindowInsetsListenerBase callback = getCallback(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    /** Each callback's returned insets go on to the views below it. */
    public static void dispatchOnProgress(View view, WindowInsetsCompat insets, List runningAnimations) {
        WindowInsetsListenerBase callback = getCallback(view);
        if (callback != null) {
            insets = callback.onProgress(insets, runningAnimations);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnProgress(group.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    /** End. */
    public static void finish(View view, ViewListenerCompat animation) {
        WindowInsetsListenerBase callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                finish(group.getChildAt(i), animation);
            }
        }
    }
}
