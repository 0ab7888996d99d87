package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The end of a swipe dismiss, once the swiped view has collapsed to its last pixel of height: the
 * message is dismissed through its dismiss listener, then the view is put back as it was (opaque,
 * not moved, its height from before the collapse) so the layout can show it again.
 */
public final class CollapseEndListener extends AnimatorListenerAdapter {
    public final DragTouchListener listener;
    public final ViewGroup.LayoutParams layoutParams;
    public final int originalHeight;

    public CollapseEndListener(DragTouchListener listener, ViewGroup.LayoutParams layoutParams, int originalHeight) {
        this.listener = listener;
        this.layoutParams = layoutParams;
        this.originalHeight = originalHeight;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        DragTouchListener listener = this.listener;
        View view = listener.view;
        // The callback holds the message's views; a layout without a dismiss listener is only reset.
        View.OnClickListener dismissListener = ((MessageViewHolder) listener.dismissCallback.target).getDismissListener();
        if (dismissListener != null) {
            dismissListener.onClick(view);
        }
        view.setAlpha(1.0f);
        listener.setTranslation(0.0f);
        this.layoutParams.height = this.originalHeight;
        view.setLayoutParams(this.layoutParams);
    }
}
