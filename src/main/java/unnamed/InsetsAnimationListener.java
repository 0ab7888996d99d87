/*
 * Watches inset dispatches on a view and, once the view is laid out, turns a change into an inset
 * animation. It keeps the last insets it saw and compares each inset type's bounds with the new
 * ones. Types that only grew or only shrank get an animation whose interpolator and duration
 * depend on which type bits changed. It calls dispatchPrepare, then wires a 0-to-1 ValueAnimator
 * and leaves its start to a one-shot pre-draw listener. On every path the view's own
 * onApplyWindowInsets runs unless its tag_on_apply_window_listener tag is set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.ralbemex.ralbemex.R;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsListenerBase callback;
    /**
     * Baseline for the next comparison. It stays null until some insets are known.
     */
    public WindowInsetsCompat lastInsets;

    public InsetsAnimationListener(View view, WindowInsetsListenerBase callback) {
        this.callback = callback;
        WeakHashMap registry = ViewAccessibilityCompat2.tagMap;
        // Seeds the baseline from the view's current root insets, built by the builder for the
        // running API level, or null when there are none.
        WindowInsetsCompat rootInsets = WindowInsetsHelper2.computeWindowInsets(view);
        WindowInsetsCompat copy;
        if (rootInsets != null) {
            // copy the insets with the builder matching the running API level
            int sdk = Build.VERSION.SDK_INT;
            copy = (sdk >= 36 ? new WindowInsetsBuilderImpl36(rootInsets)
                    : sdk >= 35 ? new RenderState(rootInsets)
                    : sdk >= 34 ? new WindowInsetsBuilderImpl34(rootInsets)
                    : sdk >= 31 ? new WindowInsetsBuilderImpl31(rootInsets) : sdk >= 30 ? new InsetsRenderer(rootInsets) : sdk >= 29 ? new WindowInsetsBuilderImpl(rootInsets) : new WindowInsetsCompatImpl(rootInsets)).createHost();
        } else {
            copy = null;
        }
        this.lastInsets = copy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // Before layout no animation is started. The dispatched insets only become the new
        // baseline.
        if (!v.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
            // When this tag is set, the insets are returned as they are and the view's own
            // onApplyWindowInsets is skipped. The same check closes every branch below.
            if (v.getTag(R.id.tag_on_apply_window_listener) != null) {
                return insets;
            }
            return v.onApplyWindowInsets(insets);
        }
        WindowInsetsCompat newInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
        TypedWindowInsets newImpl = newInsets.impl;
        WindowInsetsCompat previousInsets = this.lastInsets;
        // No baseline yet, so the view's current root insets are tried again.
        if (previousInsets == null) {
            WeakHashMap registry = ViewAccessibilityCompat2.tagMap;
            previousInsets = WindowInsetsHelper2.computeWindowInsets(v);
            this.lastInsets = previousInsets;
        }
        // Still nothing to compare against, so the new insets become the baseline and no animation
        // is built.
        if (previousInsets == null) {
            this.lastInsets = newInsets;
            if (v.getTag(R.id.tag_on_apply_window_listener) == null) {
                return v.onApplyWindowInsets(insets);
            }
        } else {
            WindowInsetsListenerBase currentCallback = InsetsAnimationHelper.getCallback(v);
            // If the callback registered on the view already reports exactly these insets, no
            // animation is built and lastInsets is left as it was.
            if (currentCallback != null && Objects.equals((WindowInsetsCompat) currentCallback.currentInsets, newInsets)) {
                if (v.getTag(R.id.tag_on_apply_window_listener) == null) {
                    return v.onApplyWindowInsets(insets);
                }
            } else {
                int[] shownTypes = new int[1];
                int[] hiddenTypes = new int[1];
                WindowInsetsCompat oldInsets = this.lastInsets;
                // flag every inset type whose bounds only grew or only shrank
                for (int type = 1; type <= 512; type <<= 1) {
                    OverlayState newTypeInsets = newImpl.getInsets(type);
                    OverlayState oldTypeInsets = oldInsets.impl.getInsets(type);
                    // grew is true when any side of this type is larger than before, and shrank
                    // when any side is smaller. A type with both or neither is left out.
                    boolean grew = !(newTypeInsets.left <= oldTypeInsets.left && newTypeInsets.top <= oldTypeInsets.top && newTypeInsets.right <= oldTypeInsets.right && newTypeInsets.bottom <= oldTypeInsets.bottom);
                    boolean shrank = !(newTypeInsets.left >= oldTypeInsets.left && newTypeInsets.top >= oldTypeInsets.top && newTypeInsets.right >= oldTypeInsets.right && newTypeInsets.bottom >= oldTypeInsets.bottom);
                    // For example, bit 8 going from bottom 0 to 800 with its other sides unchanged
                    // sets only grew, so 8 is added to shownTypes.
                    if (grew != shrank) {
                        if (grew) {
                            shownTypes[0] |= type;
                        } else {
                            hiddenTypes[0] |= type;
                        }
                    }
                }
                int shown = shownTypes[0];
                int hidden = hiddenTypes[0];
                // All types that changed in a single direction. Zero means there is nothing to
                // animate.
                int i3 = shown | hidden;
                if (i3 == 0) {
                    this.lastInsets = newInsets;
                    if (v.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return v.onApplyWindowInsets(insets);
                    }
                } else {
                    WindowInsetsCompat startInsets = this.lastInsets;
                    // An IME-bit show takes priority over an IME-bit hide, then a show in mask
                    // 0x207 over a hide in it. If none of these bits changed, the interpolator is
                    // null.
                    Interpolator interpolator = (shown & 8) != 0 ? InsetsAnimationHelper.imeShowInterpolator
                            : (hidden & 8) != 0 ? InsetsAnimationHelper.imeHideInterpolator
                            : (shown & 0x207) != 0 ? InsetsAnimationHelper.systemShowInterpolator : (hidden & 0x207) != 0 ? InsetsAnimationHelper.systemHideInterpolator : null;
                    // The duration is 160 ms when bit 8 is among the changed types, otherwise 250
                    // ms. For example, i3 = 2 gives 250 and i3 = 10 gives 160, because 10 & 8 is
                    // nonzero.
                    ViewListenerCompat animation = new ViewListenerCompat(i3, interpolator, (i3 & 8) != 0 ? 160L : 250L);
                    animation.animation.setFraction(0.0f);
                    // The animator's length is read back from the animation, so both always use
                    // the same duration.
                    ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.animation.getDurationMillis());
                    OverlayState newBounds = newImpl.getInsets(i3);
                    OverlayState oldBounds = startInsets.impl.getInsets(i3);
                    int minLeft = Math.min(newBounds.left, oldBounds.left);
                    int newTop = newBounds.top;
                    int oldTop = oldBounds.top;
                    int minTop = Math.min(newTop, oldTop);
                    int newRight = newBounds.right;
                    int oldRight = oldBounds.right;
                    int minRight = Math.min(newRight, oldRight);
                    int newBottom = newBounds.bottom;
                    int oldBottom = oldBounds.bottom;
                    // For each side, lowerBound takes the smaller and upperBound the larger of the
                    // old and new values. Old bottom 0 and new bottom 800 give 0 and 800 whether
                    // the bar appears or hides.
                    OverlayState lowerBound = OverlayState.create(minLeft, minTop, minRight, Math.min(newBottom, oldBottom));
                    OverlayState upperBound = OverlayState.create(Math.max(newBounds.left, oldBounds.left), Math.max(newTop, oldTop), Math.max(newRight, oldRight),
                            Math.max(newBottom, oldBottom));
                    TaskDispatcher taskDispatcher = new TaskDispatcher(lowerBound, upperBound, (byte) 10, false);
                    // prepare is dispatched now, while the start is deferred until just before the
                    // next draw through OneShotPreDrawListener.
                    InsetsAnimationHelper.dispatchPrepare(v, animation, newInsets, false);
                    // Each frame goes to InsetsInterpolator, which gets the target insets, start
                    // insets and changed types. AnimatorEndListener2 receives the animator's end.
                    duration.addUpdateListener(new InsetsInterpolator(animation, newInsets, startInsets, i3, v));
                    duration.addListener(new AnimatorEndListener2(animation, v, (byte) 4));
                    androidx.core.view.OneShotPreDrawListener.add(v, new StartAnimationRunnable(v, animation, taskDispatcher, duration, (byte) 2, false));
                    // The baseline moves to the new insets right away, so a further change during
                    // the animation is measured from them.
                    this.lastInsets = newInsets;
                    if (v.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return v.onApplyWindowInsets(insets);
                    }
                }
            }
        }
        // Reached only when the tag is set, with the insets returned untouched.
        return insets;
    }
}
