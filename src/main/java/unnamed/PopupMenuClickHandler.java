/*
 * Runs the action of the ActionItem whose list position equals the clicked item's id minus 100.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.List;

public final class PopupMenuClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final List items;

    public PopupMenuClickHandler(List list) {
        this.items = list;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // For example, id 102 selects index 2; when getOrNull yields null, no action runs, but the
        // click is still reported as handled.
        ActionItem actionItem = (ActionItem) CollectionUtils.getOrNull(it.getItemId() - 100, this.items);
        if (actionItem != null) {
            actionItem.action.invoke();
        }
        return true;
    }
}
