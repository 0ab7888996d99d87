package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbemex.ralbemex.R;

/**
 * Shows one menu in a single list popup at its anchor, for screens too narrow for cascading
 * menus. A submenu replaces this popup with a popup of its own at the same place.
 */
public final class StandardMenuPopup extends DropDownPopup implements PopupWindow.OnDismissListener,
        View.OnKeyListener {
    public final Context context;
    public final MenuBuilder menu;
    public final MenuAdapter adapter;
    public final boolean overflowOnly;
    public final int defStyleAttr;
    public final int maxWidth;
    public final MenuViewHost listPopup;
    // Re-shows the popup after a layout, or dismisses it once the anchor is gone (kind 5).
    public final GlobalLayoutDispatcher globalLayoutListener = new GlobalLayoutDispatcher(this, (byte) 5);
    // Drops globalLayoutListener when the anchor leaves its window (kind 3).
    public final ViewDetachListener attachStateListener = new ViewDetachListener(this, (byte) 3);
    public PopupWindow.OnDismissListener dismissListener;
    // The anchor set through setAnchorView.
    public View anchor;
    // The anchor the popup was last shown at.
    public View anchorView;
    public SelectionHandler presenterCallback;
    public ViewTreeObserver treeObserver;
    public boolean wasDismissed;
    public boolean hasContentWidth;
    public int contentWidth;
    public int dropDownGravity = Gravity.NO_GRAVITY;
    public boolean showTitle;

    public StandardMenuPopup(Context context, MenuBuilder menu, View anchorView, int defStyleAttr, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        this.adapter = new MenuAdapter(menu, LayoutInflater.from(context), overflowOnly, R.layout.abc_popup_menu_item_layout);
        this.defStyleAttr = defStyleAttr;
        Resources res = context.getResources();
        // The list is at most half the screen wide, or the preference dialog width if larger.
        this.maxWidth = Math.max(res.getDisplayMetrics().widthPixels / 2, res.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.anchor = anchorView;
        this.listPopup = new MenuViewHost(context, null, defStyleAttr, 0);
        menu.addMenuPresenter(this, context);
    }

    @Override
    public final boolean isOverflowMenu() {
        return true;
    }

    /** Shows the popup unless it is showing already; false when it was dismissed or has no anchor. */
    public final boolean tryShow() {
        if (isShowing()) {
            return true;
        }
        if (this.wasDismissed || this.anchor == null) {
            return false;
        }
        View shown = this.anchor;
        this.anchorView = shown;
        MenuViewHost popup = this.listPopup;
        popup.popup.setOnDismissListener(this);
        popup.itemClickListener = this;
        popup.modal = true;
        popup.popup.setFocusable(true);
        boolean addGlobalListener = this.treeObserver == null;
        this.treeObserver = shown.getViewTreeObserver();
        if (addGlobalListener) {
            this.treeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
        }
        shown.addOnAttachStateChangeListener(this.attachStateListener);
        popup.anchorView = shown;
        popup.dropDownGravity = this.dropDownGravity;
        if (!this.hasContentWidth) {
            this.contentWidth = DropDownPopup.measureContentWidth(this.adapter, this.context, this.maxWidth);
            this.hasContentWidth = true;
        }
        popup.setWidth2(this.contentWidth);
        popup.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popup.epicenterBounds = this.epicenterBounds;
        popup.show();
        DropDownListView listView = popup.dropDownList;
        listView.setOnKeyListener(this);
        // The title header goes in before the adapter is set.
        if (this.showTitle && this.menu.headerTitle != null) {
            FrameLayout titleItemView = (FrameLayout) LayoutInflater.from(this.context)
                    .inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
            TextView titleView = (TextView) titleItemView.findViewById(android.R.id.title);
            if (titleView != null) {
                titleView.setText(this.menu.headerTitle);
            }
            titleItemView.setEnabled(false);
            listView.addHeaderView(titleItemView, null, false);
        }
        popup.setAdapter2(this.adapter);
        popup.show();
        return true;
    }

    @Override
    public final void show() {
        if (!tryShow()) {
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
    }

    @Override
    public final void dismiss() {
        if (isShowing()) {
            this.listPopup.dismiss();
        }
    }

    @Override
    public final void onCreateMenu(MenuBuilder menu) {
        // The one menu of this popup is given to the constructor.
    }

    @Override
    public final boolean isShowing() {
        return !this.wasDismissed && this.listPopup.isShowing();
    }

    @Override
    public final void onDismiss() {
        this.wasDismissed = true;
        this.menu.close();
        if (this.treeObserver != null) {
            if (!this.treeObserver.isAlive()) {
                this.treeObserver = this.anchorView.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }
        this.anchorView.removeOnAttachStateChangeListener(this.attachStateListener);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    @Override
    public final void setUpdateSuspended(boolean cleared) {
        // The items changed: the width is measured again on the next show.
        this.hasContentWidth = false;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void setCallback(SelectionHandler callback) {
        this.presenterCallback = callback;
    }

    @Override
    public final boolean onSubMenuSelected(MenuWrapper subMenu) {
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuPopupHelper subPopup = new MenuPopupHelper(this.context, subMenu, this.anchorView, this.overflowOnly, this.defStyleAttr, 0);
        subPopup.callback = this.presenterCallback;
        subPopup.setForceShowIcon(hasIcons(subMenu));
        // The submenu's popup now reports the dismissal.
        subPopup.onDismissListener = this.dismissListener;
        this.dismissListener = null;
        // This popup closes to make room for the submenu's.
        this.menu.close(false);
        // The submenu shows where this popup was.
        int horizontalOffset = this.listPopup.getHorizontalOffset();
        int verticalOffset = this.listPopup.getVerticalOffset();
        if ((Gravity.getAbsoluteGravity(this.dropDownGravity, this.anchor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            horizontalOffset += this.anchor.getWidth();
        }
        if (!subPopup.isShowing()) {
            if (subPopup.anchorView == null) {
                return false;
            }
            subPopup.showAt(horizontalOffset, verticalOffset, true, true);
        }
        if (this.presenterCallback != null) {
            this.presenterCallback.isHit(subMenu);
        }
        return true;
    }

    /** Whether a visible item of menu has an icon, so the list keeps room for icons. */
    private static boolean hasIcons(MenuBuilder menu) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void updateMenuView(MenuBuilder menu, boolean allMenusAreClosing) {
        // Only the closing of this popup's own menu dismisses it.
        if (menu != this.menu) {
            return;
        }
        dismiss();
        if (this.presenterCallback != null) {
            this.presenterCallback.setSelected(menu, allMenusAreClosing);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
    }

    @Override
    public final void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Releasing the MENU key closes the popup.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public final DropDownListView getContentView() {
        return this.listPopup.dropDownList;
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        this.listPopup.horizontalOffset = offset;
    }

    @Override
    public final void setWidth(int offset) {
        this.listPopup.setVerticalOffset(offset);
    }

    @Override
    public final void setOverlapAnchor(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public final void setModal(boolean forceShowIcon) {
        this.adapter.forceShowIcon = forceShowIcon;
    }

    @Override
    public final void setGravity(int gravity) {
        this.dropDownGravity = gravity;
    }
}
