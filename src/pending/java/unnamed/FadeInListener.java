package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Follows the fade-in of an added item: a cancelled fade leaves the view fully shown, and the end
 * of the fade releases the animator's listener and tells the item animator that the holder is done.
 */
public final class FadeInListener extends AnimatorListenerAdapter {
    public final ListItemAnimator animator;
    public final AdapterItemHolder holder;
    public final View view;
    public final ViewPropertyAnimator animation;

    public FadeInListener(ListItemAnimator animator, AdapterItemHolder holder, View view, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animation.setListener(null);
        this.animator.finishAdd(this.holder);
    }
}
