package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** The state a fragment's view ends in once its pending special effects are done. */
public enum FinalState {
    /** Taken out of its parent. */
    REMOVED,
    /** Shown; a view without a parent is first added to the container. */
    VISIBLE,
    GONE,
    INVISIBLE;

    public final void applyState(View view, ViewGroup container) {
        switch (this) {
            case REMOVED: {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                return;
            }
            case VISIBLE:
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            case GONE:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }
}
