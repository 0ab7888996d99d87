package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The window's action bar as its action modes see it: the context bar that shows the current mode,
 * the overlay layout it sits in, and the mode whose end is put off until the bar may close.
 */
public class ActionBarController {
    public Context hostContext;
    public ActionBarOverlayLayout actionBarOverlay;
    public ActionBarContextView contextView;
    public ActionModeWrapper currentWrapper;
    /** While set, an ending mode is kept in pendingWrapper and pendingCallback instead of destroyed. */
    public boolean closeDeferred;
    public ActionModeWrapper pendingWrapper;
    public ViewStateHolder2 pendingCallback;
    public boolean hideOnScroll;

    /** Shows the context bar for an action mode, or hides it when the mode ends. */
    public final void setActiveState(boolean toActionMode) {
        if (this.actionBarOverlay != null) {
            this.actionBarOverlay.setShowingForActionMode(toActionMode);
        }
        this.contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }
}
