package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

/**
 * The linear indeterminate animators' listener, by kind: 0 the looping animator (each repeat moves
 * to the next color), 1 the end animator (when it ends, the loop stops and the callback is told).
 */
public final class IndeterminateAnimatorListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDrawable owner;
    public final byte kind;

    public IndeterminateAnimatorListener(LinearIndeterminateDrawable owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        if (this.kind == 0) {
            LinearIndeterminateDrawable owner = this.owner;
            owner.segmentIndex = (owner.segmentIndex + 1) % owner.spec.colors.length;
            owner.started = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (this.kind == 1) {
            LinearIndeterminateDrawable owner = this.owner;
            owner.onRelease();
            ViewDrawableApplier callback = owner.callback;
            if (callback != null) {
                callback.applyToDrawable((Drawable) owner.target);
            }
        }
    }
}
