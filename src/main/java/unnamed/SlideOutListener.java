/*
 * Animation listener that, when the slide-out ends, moves the owner's view back to zero
 * translation and applies zero progress using the stored position and direction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideOutListener extends AnimatorListenerAdapter {
    public final BackProgressAnimator owner;
    public final boolean fromStart;
    public final int position;


    public SlideOutListener(BackProgressAnimator owner, boolean fromStart, int position) {
        this.owner = owner;
        this.fromStart = fromStart;
        this.position = position;
    }


    @Override
    public final void onAnimationEnd(Animator animation) {
        BackProgressAnimator owner = this.owner;
        boolean fromStart = this.fromStart;
        int position = this.position;

        // The translation is reset before applyProgress runs, so the progress is applied to a view
        // back at its start position.
        owner.view.setTranslationX(0.0F);
        owner.applyProgress(0.0F, position, fromStart);
    }
}
