/*
 * Applies each ValueAnimator frame to a target chosen by the kind byte. Kind 0 passes the animated
 * float to a ProgressAlphaSetter. Kind 1 copies the float onto a set of views as translation,
 * scale or alpha, depending on the DispatchingHandler's own kind. Any other kind writes the
 * animated int as a layout height. The static factories build kind 1 listeners.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object config;
    public final byte kind;
    public final Object target;

    /**
     * The caller must pair kind with matching target and config types. onAnimationUpdate casts
     * them without checking, so a mismatch throws ClassCastException on the first frame.
     */
    public ViewAnimatorListener(Object target, Object config, byte kind) {
        this.kind = (byte) kind;
        this.target = target;
        this.config = config;
    }

    public ViewAnimatorListener(DispatchingHandler dispatchingHandler, View[] viewArr) {
        this.kind = (byte) 1;
        this.config = dispatchingHandler;
        this.target = viewArr;
    }

    /**
     * Handler kind 25 has no case of its own, so it reaches the default branch, which sets alpha.
     */
    public static ViewAnimatorListener ofAlpha(View... viewArr) {
        return new ViewAnimatorListener(new DispatchingHandler((byte) 25), viewArr);
    }

    /**
     * Handler kind 23 sets translationY only; none of these factories produces 22, which sets
     * translationX.
     */
    public static ViewAnimatorListener ofTranslation(View... viewArr) {
        return new ViewAnimatorListener(new DispatchingHandler((byte) 23), viewArr);
    }

    public static ViewAnimatorListener ofScale(View... viewArr) {
        return new ViewAnimatorListener(new DispatchingHandler((byte) 24), viewArr);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte kind = this.kind;
        Object target = this.target;
        Object config = this.config;
        switch (kind) {
            case 0:
                // Kind 0 expects a Float value. The static prepare gets the same value and state
                // before applyProgress runs, and invalidateSelf is called last.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                ProgressAlphaSetter progressAlphaSetter = (ProgressAlphaSetter) target;
                ProgressState progressState = (ProgressState) config;
                ProgressAlphaSetter.prepare(floatValue, progressState);
                progressAlphaSetter.applyProgress(floatValue, progressState, false);
                progressAlphaSetter.invalidateSelf();
                return;
            case 1:
                View[] viewArr = (View[]) target;
                int length = viewArr.length;
                for (int index = 0; index < length; index++) {
                    View view = viewArr[index];
                    // Every view in the array gets the same value for the same property, and an
                    // empty array does nothing.
                    DispatchingHandler dispatchingHandler = (DispatchingHandler) config;
                    switch (dispatchingHandler.kind) {
                        case 22:
                            view.setTranslationX((Float) valueAnimator.getAnimatedValue());
                            break;
                        case 23:
                            view.setTranslationY((Float) valueAnimator.getAnimatedValue());
                            break;
                        case 24:
                            // One value drives both axes, so the scaling stays uniform.
                            Float scale = (Float) valueAnimator.getAnimatedValue();
                            view.setScaleX(scale.floatValue());
                            view.setScaleY(scale.floatValue());
                            break;
                        default:
                            view.setAlpha((Float) valueAnimator.getAnimatedValue());
                            break;
                    }
                }
                return;
            default:
                // This branch expects an Integer value, unlike the Float cases. It changes the
                // shared LayoutParams and sets them on the view again so the new height is
                // applied.
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) config;
                layoutParams.height = intValue;
                ((DragTouchListener) target).view.setLayoutParams(layoutParams);
                return;
        }
    }
}
