package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The update listeners of the search view's contained expand/collapse animation (TypedHolder type
 * 10, whose payload is the SearchBarTransitionHelper). kind 0 fades the toolbar, kind 1 the
 * background, and kind 2 sets the width of the dummy text view to the animated value.
 */
public final class HolderUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TypedHolder holder;
    public final byte kind;

    public HolderUpdateListener(TypedHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SearchBarTransitionHelper helper = (SearchBarTransitionHelper) holder.payload;
        switch (kind) {
            case 0:
                helper.toolbar.setAlpha((Float) animation.getAnimatedValue());
                return;
            case 1:
                helper.setBackgroundAlpha((Float) animation.getAnimatedValue());
                return;
            default: {
                TextView view = helper.titleTextView;
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        }
    }
}
