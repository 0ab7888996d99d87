/*
 * Forwards menu action-view expand and collapse events to a delegate listener. Each platform
 * MenuItem first passes through the handler's wrapMenuItem, so the delegate only sees the wrapped
 * item. The delegate's boolean answer is returned unchanged, so it alone decides whether the
 * expand or collapse proceeds.
 */
package unnamed;

import android.view.MenuItem;

public final class WrappingExpandListener implements MenuItem.OnActionExpandListener {
    public final MenuItemHandler itemWrapper;
    public final MenuItem.OnActionExpandListener delegate;

    public WrappingExpandListener(MenuItemHandler menuItemHandler, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.itemWrapper = menuItemHandler;
        this.delegate = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        MenuItem wrappedItem = this.itemWrapper.wrapMenuItem(menuItem);
        return this.delegate.onMenuItemActionCollapse(wrappedItem);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItem wrappedItem = this.itemWrapper.wrapMenuItem(menuItem);
        return this.delegate.onMenuItemActionExpand(wrappedItem);
    }
}
