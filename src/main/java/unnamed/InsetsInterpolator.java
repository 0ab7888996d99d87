/*
 * Animates window insets on each ValueAnimator tick. It feeds the animator's fraction into the
 * listener's AnimationState, builds a WindowInsetsCompat from endInsets with a builder chosen by
 * API level, and dispatches the result to view as progress for this one listener. Types whose bit
 * is set in typeMask are interpolated between startInsets and endInsets; all other types are
 * copied unchanged from endInsets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsInterpolator implements ValueAnimator.AnimatorUpdateListener {
    public final ViewListenerCompat listener;
    public final WindowInsetsCompat endInsets;
    public final WindowInsetsCompat startInsets;

    public final View view;

    public final int typeMask;

    public InsetsInterpolator(ViewListenerCompat listener, WindowInsetsCompat endInsets, WindowInsetsCompat startInsets, int typeMask, View view) {
        this.listener = listener;
        this.endInsets = endInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        ViewListenerCompat view_listener_compat = this.listener;
        AnimationState animation_state = view_listener_compat.animation;
        animation_state.setFraction(animatedFraction);
        // Later steps use the state's interpolated fraction, not the raw animated fraction.
        float interpolatedFraction = animation_state.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimationHelper.INTERPOLATOR;
        RectSetHolder rectSetHolder;
        WindowInsetsCompat windowInsetsCompat = this.endInsets;
        // Builders are checked from the newest SDK level down, and each one is seeded from
        // endInsets.
        if (Build.VERSION.SDK_INT >= 36) {
            rectSetHolder = new WindowInsetsBuilderImpl36(windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 35) {
            rectSetHolder = new RenderState(windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 34) {
            rectSetHolder = new WindowInsetsBuilderImpl34(windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 31) {
            rectSetHolder = new WindowInsetsBuilderImpl31(windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 30) {
            rectSetHolder = new InsetsRenderer(windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 29) {
            rectSetHolder = new WindowInsetsBuilderImpl(windowInsetsCompat);
        } else {
            rectSetHolder = new WindowInsetsCompatImpl(windowInsetsCompat);
        }
        // Visits each single-bit type from 1 to 512: ten types, 1, 2, 4 and so on up to 512.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((this.typeMask & i) == 0) {
                rectSetHolder.setSlots(i, windowInsetsCompat.impl.getInsets(i));
            } else {
                OverlayState current = windowInsetsCompat.impl.getInsets(i);
                OverlayState start = this.startInsets.impl.getInsets(i);
                // Each edge gets the offset (end - start) * (1 - fraction), rounded by adding 0.5
                // and truncating. For example, end left 100, start left 0 and fraction 0.25 give
                // 75.5, which truncates to 75. At fraction 1 every offset is 0, so the end insets
                // are used as they are.
                rectSetHolder.setSlots(i, WindowInsetsCompat.insetInsets(current, (int) ((((float) (current.left - start.left)) * (1.0f - interpolatedFraction)) + 0.5d), (int) ((((float) (current.top - start.top)) * (1.0f - interpolatedFraction)) + 0.5d), (int) ((((float) (current.right - start.right)) * (1.0f - interpolatedFraction)) + 0.5d), (int) ((((float) (current.bottom - start.bottom)) * (1.0f - interpolatedFraction)) + 0.5d)));
            }
        }
        WindowInsetsCompat host = rectSetHolder.createHost();
        List singletonList = Collections.singletonList(view_listener_compat);
        // The single-element list limits the dispatch to this listener.
        InsetsAnimationHelper.dispatchOnProgress(this.view, host, singletonList);
    }
}
