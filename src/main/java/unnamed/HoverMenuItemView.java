package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

/**
 * The list of a menu popup: it reports the item under a hovering pointer to its hover listener
 * (onMenuStateChanged when the pointer enters an item, onMenuItemSelected when it leaves one), and
 * the arrow key towards the end of the line opens the selected item's submenu while the one
 * towards the start closes this menu.
 */
public final class HoverMenuItemView extends DropDownListView {
    public MenuCallback hoverListener;
    public MenuItem hoveredItem;

    public HoverMenuItemView(Context context, boolean alwaysFocused) {
        super(context, alwaysFocused);
    }

    public final void setHoverListener(MenuCallback listener) {
        this.hoverListener = listener;
    }

    private MenuAdapter menuAdapter() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof HeaderViewListAdapter
                ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                : (MenuAdapter) adapter;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int advanceKey = rtl ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        int retreatKey = rtl ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
        View selectedView = getSelectedView();
        if (selectedView != null && keyCode == advanceKey) {
            Object item = getSelectedItem();
            if (selectedView.isEnabled() && item instanceof MenuItem && ((MenuItem) item).hasSubMenu()) {
                performItemClick(selectedView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        }
        if (selectedView != null && keyCode == retreatKey) {
            setSelection(-1);
            // Only this level closes.
            menuAdapter().menu.close(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            int headersCount = adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getHeadersCount() : 0;
            MenuAdapter menuAdapter = menuAdapter();
            MenuItemData item = null;
            if (event.getAction() != MotionEvent.ACTION_HOVER_EXIT) {
                int position = pointToPosition((int) event.getX(), (int) event.getY());
                if (position != -1) {
                    int itemPosition = position - headersCount;
                    if (itemPosition >= 0 && itemPosition < menuAdapter.getCount()) {
                        item = menuAdapter.getItem(itemPosition);
                    }
                }
            }
            MenuItem oldItem = this.hoveredItem;
            if (oldItem != item) {
                MenuBuilder menu = menuAdapter.menu;
                if (oldItem != null) {
                    this.hoverListener.onMenuItemSelected(menu, oldItem);
                }
                this.hoveredItem = item;
                if (item != null) {
                    this.hoverListener.onMenuStateChanged(menu, item);
                }
            }
        }
        return super.onHoverEvent(event);
    }
}
