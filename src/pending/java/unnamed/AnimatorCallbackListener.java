/*
 * Animator callbacks for a LinearIndeterminateDrawable, with behavior chosen by kind. With kind 0,
 * each repeat moves the owner's segment index on cyclically and marks it started. With kind 1, the
 * end of the animation releases the owner and, if a callback is set, applies it to the owner's
 * drawable. Every other combination of kind and event only calls super.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final LinearIndeterminateDrawable owner;
    public AnimatorCallbackListener(LinearIndeterminateDrawable owner, byte inKind) {
        kind = inKind;
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (kind) {
            case 0: {
                super.onAnimationRepeat(animation);
                LinearIndeterminateDrawable owner2 = owner;
                // The index wraps back to the start. For example, with 3 segments, index 2 becomes
                // (2+1) % 3 = 0. The segments array must be non-empty, because % 0 throws
                // ArithmeticException.
                owner2.segmentIndex = (owner2.segmentIndex + 1) % owner2.spec.segments.length;
                owner2.started = true;
                break;
            }
            default: {
                super.onAnimationRepeat(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 1: {
                super.onAnimationEnd(animation);
                LinearIndeterminateDrawable owner2 = owner;
                owner2.onRelease();
                ViewDrawableApplier callback = owner2.callback;
                if (callback != null) {
                    // The owner's drawable must be an IndeterminateProgressDrawable, or this cast
                    // throws ClassCastException.
                    callback.applyToDrawable((IndeterminateProgressDrawable) owner2.drawable);
                }
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                break;
            }
        }
    }
}
