/*
 * Displays a menu and each opened submenu as a chain of popup windows, one MenuViewHost per level,
 * kept in showingPopups from root to deepest. Menus created before show() wait in pendingMenus,
 * and show() then opens them in order and registers layout and attach listeners on the anchor.
 * showMenu measures a menu, builds its popup and, for a submenu, places it beside the parent
 * item's row, switching sides when the preferred side has no room. Closing flows back through
 * updateMenuView, which closes deeper levels, removes the entry and, once none remain, notifies
 * the callback and the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbemex.ralbemex.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Shows a menu and its submenus as a stack of cascading popups.
 */
public final class CascadingMenuPopup extends DropDownPopup implements View.OnKeyListener,
        PopupWindow.OnDismissListener {
    public final Context mContext;
    public final Handler mSubMenuHoverHandler;

    /** List of menus that were added before this popup was shown. */
    public final ArrayList pendingMenus = new ArrayList();

    /**  List of open menus. First item is the root menu. */
    public final ArrayList showingPopups = new ArrayList();

    public final GlobalLayoutDispatcher globalLayoutListener = new GlobalLayoutDispatcher(this, (byte) 3);
    public final ViewDetachListener attachStateListener =
            new ViewDetachListener(this, (byte) 0);
    public final TypedWrapper menuItemHandler = new TypedWrapper(this, (byte) 11);
    /**
     * Side used for the next submenu; each placement in showMenu may switch it, and updateMenuView
     * restores it from the deepest remaining ShowingPopup.
     */
    public int popupSide;

    public View anchorView;
    public View parentView;
    /**
     * Set through setModal; forces icon space only for a menu shown while no popup is open yet.
     */
    public boolean forceShowIcon;
    public ViewTreeObserver globalLayoutObserver;
    /**
     * hasXOffset and hasYOffset record whether xOffset and yOffset were set; both offsets apply
     * only to popups opened without a parent row to anchor to.
     */
    public boolean hasXOffset;
    public boolean hasYOffset;
    public final boolean hasIconSpacing;
    public boolean animateDismiss;
    public PopupWindow.OnDismissListener dismissListener;
    public int xOffset;
    public int yOffset;
    public int relativeGravity = Gravity.NO_GRAVITY;
    public final int defStyleAttr;
    /**
     * Set through setOverlapAnchor; lets the root popup show the menu's header title as a disabled
     * header row.
     */
    public boolean showTitleHeader;
    public final int maxWidth;
    /**
     * relativeGravity resolved against the anchor's layout direction, recomputed by setGravity and
     * setAnchorView.
     */
    public int absoluteGravity = Gravity.NO_GRAVITY;

    /**
     * Receives isHit when a submenu opens and setSelected once the last popup closes.
     */
    public SelectionHandler presenterCallback;

    public CascadingMenuPopup(final Context context, final View anchor, final int defStyleAttr, final boolean isoverlayoverflow) {
        mContext = context;

        anchorView = anchor;
        this.defStyleAttr = defStyleAttr;
        hasIconSpacing = isoverlayoverflow;

        forceShowIcon = false;

        // 1 opens submenus to the right of their parent, 0 to the left
        popupSide = anchor.getLayoutDirection() != View.LAYOUT_DIRECTION_RTL ? 1 : 0;

        final Resources res = context.getResources();

        // Caps measured menu width at the larger of half the display width and the
        // preference-dialog dimension; a 1080 px display with a 600 px dimension gives 600, a 1440
        // px display gives 720.
        maxWidth = Math.max(res.getDisplayMetrics().widthPixels / 2, res.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));

        mSubMenuHoverHandler = new Handler();
    }

    @Override
    public final boolean isOverflowMenu() {
        return false;
    }

    @Override
    public final void onRestoreInstanceState(final Parcelable state) {
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final void onCreateMenu(final MenuBuilder menu) {
        // The presenter is registered first; the menu is shown at once if a popup is already open,
        // otherwise queued until show().
        menu.addMenuPresenter(this, mContext);

        if (isShowing()) {
            showMenu(menu);
        } else {
            pendingMenus.add(menu);
        }
    }

    public final void showMenu(final MenuBuilder menu) {
        final Context context = mContext;
        final LayoutInflater inflater = LayoutInflater.from(context);
        final MenuAdapter adapter = new MenuAdapter(menu, inflater, hasIconSpacing, R.layout.abc_cascading_menu_item_layout);
        // Before anything is open, icon space follows forceShowIcon; once open, it is forced only
        // if some visible item has an icon; otherwise the adapter's default stays.
        if (!isShowing() && forceShowIcon) {
            adapter.forceShowIcon = true;
        } else if (isShowing()) {
            boolean flag = false;
            final int menuSize = menu.items.size();
            for (int i = 0; i < menuSize; i++) {
                final MenuItem item = menu.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    flag = true;
                    break;
                }
            }
            adapter.forceShowIcon = flag;
        }

        // Measured before the popup exists so the same width drives setWidth2 and the side check
        // below.
        int menuWidth = DropDownPopup.measureContentWidth(adapter, context, maxWidth);
        final MenuViewHost popup = new MenuViewHost(context, null, defStyleAttr, 0);
        popup.hoverListener = menuItemHandler;
        popup.itemClickListener = this;

        final PopupWindow hmm = popup.popup;
        hmm.setOnDismissListener(this);
        popup.anchorView = anchorView;
        popup.dropDownGravity = absoluteGravity;
        popup.modal = true;
        hmm.setFocusable(true);
        hmm.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popup.setAdapter2(adapter);
        popup.setWidth2(menuWidth);
        popup.dropDownGravity = absoluteGravity;

        ShowingPopup parentPopup = null;
        View parentView = null;

        // For a submenu, find the parent item owning this menu, then that item's row view;
        // parentView stays null if the item is absent or its row is not among the visible
        // children.
        if (showingPopups.size() > 0) {
            parentPopup = (ShowingPopup) HashUtils.elementAt(1, showingPopups);

            MenuBuilder parentMenu = parentPopup.menu;
            MenuItem item = null;
            final int size = parentMenu.items.size();
            for (int i = 0; i < size; i++) {
                final MenuItem candidate = parentMenu.getItem(i);
                if (candidate.hasSubMenu() && menu == candidate.getSubMenu()) {
                    item = candidate;
                    break;
                }
            }

            if (item != null) {
                DropDownListView popup1 = parentPopup.popup.dropDownList;
                ListAdapter adapter1 = popup1.getAdapter();
                int headerCount = 0;
                MenuAdapter menuAdapter;

                if (adapter1 instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter1;
                    headerCount = headerAdapter.getHeadersCount();
                    menuAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
                } else {
                    menuAdapter = (MenuAdapter) adapter1;
                }

                final int count = menuAdapter.getCount();
                int index = -1;
                for (int i = 0; i < count; i++) {
                    if (item == menuAdapter.getItem(i)) {
                        index = i;
                        break;
                    }
                }

                if (index != -1) {
                    // Converts the adapter position to a visible child index; item 5 with one
                    // header and first visible position 3 gives child 3.
                    int childIndex = index + headerCount - popup1.getFirstVisiblePosition();
                    if (childIndex >= 0 && childIndex < popup1.getChildCount()) {
                        parentView = popup1.getChildAt(childIndex);
                    }
                }
            }
        }

        if (parentView != null) {
            // Turns off touch modality of the submenu window, by reflection up to API 28 and
            // through the helper above it; a failing reflective call leaves the flag unchanged.
            if (Build.VERSION.SDK_INT <= 28) {
                Method method = MenuViewHost.setTouchModalMethod;
                if (method != null) {
                    try {
                        method.invoke(popup.popup, false);
                    } catch (Exception exception) {

                    }
                }
            } else {
                ContentCaptureCompat.disableTouchModal(hmm);
            }

            hmm.setEnterTransition(null);

            DropDownListView dropDownListView = ((ShowingPopup) showingPopups.get(showingPopups.size() - 1)).popup.dropDownList;

            final int[] location = new int[2];
            dropDownListView.getLocationOnScreen(location);

            final Rect rect = new Rect();
            // Uses the field parentView, the anchor stored by show(), not the local row view, to
            // get the visible display frame.
            this.parentView.getWindowVisibleDisplayFrame(rect);

            final boolean left;

            // From the right side, opening left is needed when the menu would pass the frame's
            // right edge: list x 100, width 400, menu 500, frame right 900 gives 1000 > 900, so
            // left. From the left side, it stays left only if x minus the menu width is not
            // negative.
            if (popupSide == 1) {
                left = location[0] + dropDownListView.getWidth() + menuWidth > rect.right;
            } else {
                left = location[0] - menuWidth >= 0;
            }

            popupSide = left ? 0 : 1;

            popup.anchorView = parentView;

            // A value of 5 matches Gravity.RIGHT; with right gravity, opening left offsets by
            // minus the row width, otherwise menuWidth is kept. Otherwise, opening right offsets
            // by the row width and left by minus the menu width, e.g. a 300 px menu gives -300.
            if ((absoluteGravity & 5) == 5) {
                if (left) {
                    menuWidth = 0 - parentView.getWidth();
                }
            } else if (!left) {
                menuWidth = parentView.getWidth();
            } else {
                menuWidth = 0 - menuWidth;
            }

            popup.horizontalOffset = menuWidth;
            popup.overlapAnchor = true;
            popup.overlapAnchorSet = true;
            popup.setVerticalOffset(0);
        } else {
            if (hasXOffset) {
                popup.horizontalOffset = xOffset;
            }
            if (hasYOffset) {
                popup.setVerticalOffset(yOffset);
            }
            // Copies epicenterBounds so later changes to the shared rect do not reach this popup.
            popup.epicenterBounds = epicenterBounds != null ? new Rect(epicenterBounds) : null;
        }

        // Records the popup with the side chosen above; updateMenuView restores popupSide from
        // this value.
        showingPopups.add(new ShowingPopup(popup, menu, popupSide));

        popup.show();

        DropDownListView dropDownListView = popup.dropDownList;
        dropDownListView.setOnKeyListener(this);

        // Only the root popup gets a title header; show() runs again once the header view is in
        // the list.
        if (parentPopup == null && showTitleHeader && menu.headerTitle != null) {
            FrameLayout view = (FrameLayout) inflater.inflate(R.layout.abc_popup_menu_header_item_layout, dropDownListView, false);
            TextView textView = (TextView) view.findViewById(android.R.id.title);
            view.setEnabled(false);
            textView.setText(menu.headerTitle);
            dropDownListView.addHeaderView(view, null, false);
            popup.show();
        }
    }

    @Override
    public final void dismiss() {
        final ArrayList<ShowingPopup> popups = showingPopups;
        final int menuCount = popups.size();
        if (menuCount > 0) {
            // A snapshot is iterated, deepest popup first, so changes to showingPopups while
            // windows close do not affect the loop.
            final ShowingPopup[] addedPopupArray =
                    popups.toArray(new ShowingPopup[menuCount]);
            for (int i = menuCount - 1; i >= 0; i--) {
                final ShowingPopup popup = addedPopupArray[i];
                if (popup.popup.popup.isShowing()) {
                    popup.popup.dismiss();
                }
            }
        }
    }

    @Override
    public final void updateMenuView(final MenuBuilder menu, final boolean allMenusAreClosing) {
        final ArrayList<ShowingPopup> showingPopups = this.showingPopups;

        final int count = showingPopups.size();
        int hitIndex = -1;
        for (int i = 0; i < count; i++) {
            if (menu == showingPopups.get(i).menu) {
                hitIndex = i;
                break;
            }
        }

        // Menus not currently shown are ignored.
        if (hitIndex < 0) {
            return;
        }

        final int nextIndex = hitIndex + 1;
        // Closes the next deeper menu before this level's popup is removed.
        if (nextIndex < showingPopups.size()) {
            showingPopups.get(nextIndex).menu.close(false);
        }

        ShowingPopup showingPopup = showingPopups.remove(hitIndex);
        showingPopup.menu.removeMenuPresenter(this);
        // With animateDismiss set, exit transition and animation are cleared before dismissing.
        if (animateDismiss) {
            final PopupWindow window = showingPopup.popup.popup;
            window.setExitTransition(null);
            window.setAnimationStyle(0);
        }
        showingPopup.popup.dismiss();

        final int remainSize = showingPopups.size();

        // Falls back to the anchor's layout direction when no popup remains: 1 for left-to-right,
        // 0 for RTL.
        popupSide =
                remainSize > 0
                        ? ((ShowingPopup) showingPopups.get(remainSize - 1)).position
                        : anchorView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                                ? 0 : 1;

        // Last level closed: the callback, the layout and attach listeners and the dismiss
        // listener are handled here, so parentView and dismissListener must already be set by
        // show() and setOnDismissListener.
        if (remainSize == 0) {
            dismiss();
            if (presenterCallback != null) {
                presenterCallback.setSelected(menu, true);
            }

            if (globalLayoutObserver != null) {
                if (globalLayoutObserver.isAlive()) {
                    globalLayoutObserver.removeGlobalOnLayoutListener(globalLayoutListener);
                }
                globalLayoutObserver = null;
            }

            parentView.removeOnAttachStateChangeListener(attachStateListener);

            dismissListener.onDismiss();
        } else if (allMenusAreClosing) {
            showingPopups.get(0).menu.close(false);
        }
    }

    @Override
    public final boolean onSubMenuSelected(MenuWrapper subMenu) {
        // Check if the submenu is already showing.
        final ArrayList showingPopups = this.showingPopups;
        final int count = showingPopups.size();
        // An already open submenu only regains focus on its list.
        for (int i = 0; i < count; i++) {
            ShowingPopup popup = (ShowingPopup) showingPopups.get(i);
            if (subMenu == popup.menu) {
                popup.popup.dropDownList.requestFocus();
                return true;
            }
        }


        // A submenu with no visible items is not opened and false is returned.
        if (subMenu.hasVisibleItems()) {
            onCreateMenu(subMenu);
            SelectionHandler callback = this.presenterCallback;
            if (callback != null) {
                callback.isHit(subMenu);
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setCallback(final SelectionHandler callback) {
        presenterCallback = callback;
    }

    @Override
    public final boolean onKey(final View v, int keyCode, final KeyEvent event) {
        // Only a MENU key release closes all popups; other keys pass through.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final void onDismiss() {
        ShowingPopup dismissedPopup = null;

        final ArrayList<ShowingPopup> showingPopups = this.showingPopups;
        final int count = showingPopups.size();

        // Only the first popup found no longer showing has its menu closed.
        for (int i = 0; i < count; i++) {
            ShowingPopup popup = showingPopups.get(i);
            PopupWindow popupWindow = popup.popup.popup;
            if (!popupWindow.isShowing()) {
                dismissedPopup = popup;
                break;
            }
        }

        if (dismissedPopup != null) {
            dismissedPopup.menu.close(false);
        }
    }

    @Override
    public final boolean isShowing() {
        ArrayList<ShowingPopup> showingPopups = this.showingPopups;
        // Open state depends on the root popup's window alone.
        return showingPopups.size() > 0
                && showingPopups.get(0).popup.popup.isShowing();
    }

    @Override
    public final void show() {
        if (isShowing()) {
            return;
        }

        final ArrayList pendingMenus = this.pendingMenus;

        final int count = pendingMenus.size();
        // Pending menus open in the order they were added, root first.
        for (int i = 0; i < count; i++) {
            showMenu((MenuBuilder) pendingMenus.get(i));
        }
        pendingMenus.clear();

        parentView = anchorView;
        if (parentView != null) {
            // The global layout listener is added only while no observer is held, though the
            // observer reference is refreshed each time; the attach listener is added on every
            // call.
            final boolean addGlobalListener = globalLayoutObserver == null;

            globalLayoutObserver = parentView.getViewTreeObserver();

            if (addGlobalListener) {
                globalLayoutObserver.addOnGlobalLayoutListener(globalLayoutListener);
            }
            parentView.addOnAttachStateChangeListener(attachStateListener);
        }
    }

    @Override
    public final void setAnchorView(final View anchor) {
        if (anchorView != anchor) {
            anchorView = anchor;
            // Absolute gravity is recomputed only when the anchor actually changes.
            absoluteGravity = Gravity.getAbsoluteGravity(relativeGravity,
                    anchor.getLayoutDirection());
        }
    }

    @Override
    public final void setModal(final boolean modal) {
        // The argument is stored as forceShowIcon.
        forceShowIcon = modal;
    }

    @Override
    public final void setWidth(final int width) {
        // The argument is stored as the vertical offset used for popups without a parent row.
        hasYOffset = true;
        yOffset = width;
    }

    @Override
    public final void setOverlapAnchor(final boolean overlapAnchor) {
        // The argument is stored as showTitleHeader.
        showTitleHeader = overlapAnchor;
    }

    @Override
    public final DropDownListView getContentView() {
        ArrayList<ShowingPopup> showingPopups = this.showingPopups;
        // Returns null while no popup is open.
        if (showingPopups.isEmpty()) {
            return null;
        }

        ShowingPopup popup = (ShowingPopup) HashUtils.elementAt(1, showingPopups);

        return popup.popup.dropDownList;
    }

    @Override
    public final void setGravity(final int gravity) {
        if (relativeGravity != gravity) {
            relativeGravity = gravity;
            // Needs anchorView to be set, since its layout direction resolves the gravity; e.g.
            // END on an RTL anchor resolves to LEFT.
            absoluteGravity = Gravity.getAbsoluteGravity(gravity,
                    anchorView.getLayoutDirection());
        }
    }

    @Override
    public final void setHorizontalOffset(final int offset) {
        hasXOffset = true;
        xOffset = offset;
    }

    @Override
    public final void setOnDismissListener(final PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public final void setUpdateSuspended(final boolean cleared) {
        // The flag is ignored; each open popup's adapter is refreshed, unwrapping the header
        // adapter the title row adds.
        for (ShowingPopup popup : (ArrayList<ShowingPopup>) showingPopups) {
            final ListAdapter listAdapter = popup.popup.dropDownList.getAdapter();
            final MenuAdapter menuAdapter = listAdapter instanceof HeaderViewListAdapter
                    ? (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter()
                    : (MenuAdapter) listAdapter;
            menuAdapter.notifyDataSetChanged();
        }
    }
}
