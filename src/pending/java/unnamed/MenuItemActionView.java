/*
 * Adapts an ActionMenuItemView for BaseMenuItemView by reaching the popup of its item's presenter.
 */
package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemActionView extends BaseMenuItemView {
    public final ActionMenuItemView view;

    public MenuItemActionView(ActionMenuItemView view) {
        super(view);
        this.view = view;
    }

    @Override
    public final boolean isShowing() {
        ActionMenuItemView view = this.view;
        MenuItemInvoker itemInvoker = view.mItemInvoker;
        // Invoking the item is a side effect of this check; the result is true only if the invoker
        // exists, the invocation succeeds, and a popup is then showing.
        if (itemInvoker != null && itemInvoker.invokeItem(view.mItemData)) {
            DialogController popup = getPopup();
            if (popup != null && popup.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final DialogController getPopup() {
        // Walks popup callback, presenter and popup helper, returning null when the callback or
        // helper is missing; the callback must be an ActionMenuItem for the cast to succeed.
        MenuItemData itemData = this.view.mPopupCallback;
        if (itemData != null) {
            MenuPopup widget = ((ActionMenuItem) itemData).presenter.popupHelper;
            if (widget != null) {
                return widget.getPopup();
            }
        }
        return null;
    }
}
