/*
 * One listener class with two behaviours chosen by kind: kind 1 acts when an animation ends, kind
 * 0 on each repeat, and any other kind only calls the adapter's defaults. Both behaviours read and
 * change state on the AnimationOwner given at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Listens for animation lifecycle events to drive frame updates.
public final class AnimationEventListener extends AnimatorListenerAdapter {

    public final byte kind;
    public final AnimationOwner owner;  // outer reference

    public AnimationEventListener(final AnimationOwner owner, final byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        switch (kind) {
            case 1: {
                super.onAnimationEnd(animator);
                // finishAnimation runs first; the owner's drawable, cast to FrameDrawable, is then
                // applied only when an applier is set.
                owner.finishAnimation();
                final ViewDrawableApplier viewDrawableApplier = owner.drawableApplier;
                if (viewDrawableApplier != null) {
                    viewDrawableApplier.applyToDrawable((FrameDrawable) owner.drawable);
                }
                break;
            }
            default: {
                super.onAnimationEnd(animator);
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        switch (kind) {
            case 0: {
                super.onAnimationRepeat(animator);
                final int frameIndex = owner.frameIndex;
                final int size = AnimationOwner.frameDurations.length;
                // Advances the index by the number of frame durations and wraps at the frame
                // count: index 2 with 3 durations and 4 frames becomes 1. An empty frames array
                // would divide by zero.
                owner.frameIndex = (frameIndex + size) % owner.frameSet.frames.length;
                break;
            }
            default: {
                super.onAnimationRepeat(animator);
                break;
            }
        }
    }

}
