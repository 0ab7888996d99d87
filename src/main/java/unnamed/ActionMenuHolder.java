package unnamed;

import android.view.View;

/**
 * Presenter of an action menu (the AppCompat action menu presenter): the menu it shows, its
 * overflow button (actionView) and menu view (fallbackView), the overflow popup (popupHelper), the
 * popup of an action button's submenu, the posted request that opens the overflow (pendingMenu)
 * and the item id of the open submenu.
 */
public final class ActionMenuHolder {
    public MenuBuilder menu;
    /** The presenter's own callback, told when a submenu opens or a menu closes. */
    public SelectionHandler callback;
    /** Given to this presenter's popups: records the open submenu, then hands on to callback. */
    public final MultiTypeHolder popupCallback = new MultiTypeHolder(this, (byte) 7);
    public View actionView;
    public Object fallbackView;
    public OverflowMenuPopup popupHelper;
    public OverflowMenuPopup subMenuPopup;
    public Runnable pendingMenu;
    public int selectedId;

    public final boolean isOverflowShowing() {
        OverflowMenuPopup popup = this.popupHelper;
        return popup != null && popup.isShowing();
    }

    /**
     * Opens the overflow popup (what a drag from the overflow button starts): posted to the menu
     * view, so it shows once the view is attached. Nothing happens while it is showing or about to.
     */
    public final boolean clearSelection() {
        MenuBuilder menu = this.menu;
        View menuView = (View) this.fallbackView;
        if (isOverflowShowing() || menu == null || menuView == null || this.pendingMenu != null || !menu.hasVisibleItems()) {
            return false;
        }
        OverflowMenuPopup popup = new OverflowMenuPopup(this, menu.context, menu, this.actionView);
        this.pendingMenu = () -> {
            View view = (View) this.fallbackView;
            if (view != null && view.getWindowToken() != null && popup.anchorView != null) {
                popup.show();
                this.popupHelper = popup;
            }
            this.pendingMenu = null;
        };
        menuView.post(this.pendingMenu);
        return true;
    }

    /** Cancels a posted open, or else dismisses the overflow popup; true when either happened. */
    public final boolean hideOverflow() {
        Runnable pending = this.pendingMenu;
        if (pending != null && this.fallbackView != null) {
            ((View) this.fallbackView).removeCallbacks(pending);
            this.pendingMenu = null;
            return true;
        }
        OverflowMenuPopup popup = this.popupHelper;
        if (popup != null) {
            popup.dismiss();
            return true;
        }
        return false;
    }

    /** Hides the overflow and the submenu popup. */
    public final boolean dismissMenu() {
        boolean hidden = hideOverflow();
        OverflowMenuPopup subMenu = this.subMenuPopup;
        if (subMenu != null) {
            subMenu.dismiss();
            return true;
        }
        return hidden;
    }
}
