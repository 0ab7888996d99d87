/*
 * Adapts a MenuPopulator to the platform floating action mode. Create and prepare both fill the
 * menu through populateMenu, teardown closes the delegate's dispatcher, and the content rectangle
 * comes from enabledProvider.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 implements ActionMode.Callback {
    public final MenuPopulator delegate;

    public ActionModeCallbackWrapper(MenuPopulator menuPopulator) {
        this.delegate = menuPopulator;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Clicks are reported as unhandled, and nothing in this class reacts to a chosen item.
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.populateMenu(menu);
        // Returning false when populateMenu added nothing stops the action mode from starting, so
        // an empty menu shows no toolbar.
        return menu.size() > 0;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.delegate.dispatcher.close();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Rect2 rect2 = (Rect2) this.delegate.enabledProvider.invoke();
        // Float edges are rounded to the nearest pixel: a left edge of 10.5 becomes 11, and 10.4
        // becomes 10.
        rect.set(Math.round(rect2.left), Math.round(rect2.top), Math.round(rect2.right), Math.round(rect2.bottom));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.populateMenu(menu);
    }
}
