/*
 * Submenu with its own item list that passes shared menu settings and item events to a parent
 * menu. Its item data is the entry in the parent that opens it: the icon setters change that
 * entry, while the header setters go through setHeaderInternal. Selection falls back to the
 * parent, and root lookup asks the parent, so nested submenus reach the same root.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class MenuWrapper extends MenuBuilder implements SubMenu {

    /**
     * The menu this submenu hangs from; qwerty mode, shortcut visibility, group dividers, expand
     * and collapse are all read from it or written to it.
     */
    public final MenuBuilder parentMenu;

    /**
     * May be null; getActionViewStatesKey then returns null.
     */
    public final MenuItemData itemData;

    public MenuWrapper(Context context, MenuBuilder parentMenu, MenuItemData itemData) {
        super(context);
        this.parentMenu = parentMenu;
        this.itemData = itemData;
    }

    public final MenuBuilder getParentMenu() {
        return this.parentMenu;
    }

    @Override // unnamed.MenuBuilder
    public final boolean onItemSelected(MenuBuilder menu, MenuItemData item) {
        // The submenu tries its own handling first; only when that declines does the parent get
        // the same menu and item, so the event moves up the chain until some level handles it.
        if (super.onItemSelected(menu, item)) {
            return true;
        }
        return this.parentMenu.onItemSelected(menu, item);
    }

    @Override // unnamed.MenuBuilder
    public final boolean expandItem(MenuItemData item) {
        return this.parentMenu.expandItem(item);
    }

    @Override // unnamed.MenuBuilder
    public final boolean collapseItem(MenuItemData item) {
        return this.parentMenu.collapseItem(item);
    }

    @Override // unnamed.MenuBuilder
    public final String getActionViewStatesKey() {
        MenuItemData menuItemData = this.itemData;
        // An id of 0 and a missing item both give null, meaning there is no key to save
        // action-view state under; id 7 gives a key built from the prefix and 7.
        int i = menuItemData != null ? menuItemData.itemId : 0;
        if (i == 0) {
            return null;
        }
        return StringHelper.concat(i, "android:menu:actionviewstates:");
    }

    @Override // android.view.SubMenu
    public final MenuItem getItem() {
        return this.itemData;
    }

    @Override // unnamed.MenuBuilder
    public final MenuBuilder getRootMenu() {
        return this.parentMenu.getRootMenu();
    }

    @Override // unnamed.MenuBuilder
    public final boolean isGroupDividerEnabled() {
        return this.parentMenu.isGroupDividerEnabled();
    }

    @Override // unnamed.MenuBuilder
    public final boolean isQwertyMode() {
        return this.parentMenu.isQwertyMode();
    }

    @Override // unnamed.MenuBuilder
    public final boolean isShortcutsVisible() {
        return this.parentMenu.isShortcutsVisible();
    }

    @Override // unnamed.MenuBuilder
    public final void setGroupDividerEnabled(boolean z) {
        this.parentMenu.setGroupDividerEnabled(z);
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(Drawable drawable) {
        // setHeaderInternal takes, in order, a title resource, title text, an icon resource, an
        // icon drawable and a view; each setter fills one slot and passes 0 or null for the
        // others.
        setHeaderInternal(0, null, 0, drawable, null);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        setHeaderInternal(0, charSequence, 0, null, null);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderView(View view) {
        setHeaderInternal(0, null, 0, null, view);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(Drawable drawable) {
        // Changes the icon on the parent's entry for this submenu, not the header icon;
        // setIcon(int) does the same with a resource id.
        this.itemData.setIcon(drawable);
        return this;
    }

    @Override // unnamed.MenuBuilder
    public final void setQwertyMode(boolean z) {
        this.parentMenu.setQwertyMode(z);
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(int i) {
        setHeaderInternal(0, null, i, null, null);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(int i) {
        setHeaderInternal(i, null, 0, null, null);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(int i) {
        this.itemData.setIcon(i);
        return this;
    }
}
