package unnamed;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;

/**
 * The action bar's show/hide state that the visibility listeners finish: the bar container, the
 * header moved with it (translated when the content moves too), the running animation (result),
 * the action mode whose destruction waits for the hide (payload, with its callback stateHolder)
 * and the overlay view whose insets are re-applied afterwards.
 */
public final class BarTransition {
    public final ActionBarContainer container;
    public final View anchorView;
    public View headerView;
    public boolean translated;
    public Object result;
    public ActionMode payload;
    public ActionMode.Callback stateHolder;

    public BarTransition(ActionBarContainer container, View anchorView) {
        this.container = container;
        this.anchorView = anchorView;
    }
}
