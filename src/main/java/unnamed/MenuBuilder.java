package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A menu of MenuItemData kept in order, shown by the presenters added to it. allItems holds every
 * item; items the visible ones, rebuilt by refreshItems after a change. selectedItem is the item
 * whose action view is expanded. While updates are suspended, changes are only recorded and the
 * presenters redraw once updates resume.
 */
public class MenuBuilder implements Menu {
    public final Context context;
    public final ArrayList<MenuItemData> allItems = new ArrayList<>();
    public final ArrayList<MenuItemData> items = new ArrayList<>();
    public final CopyOnWriteArrayList<WeakReference<MenuPresenter>> presenters = new CopyOnWriteArrayList<>();
    public SelectionListener callback;
    public MenuItemData selectedItem;
    public CharSequence headerTitle;
    public Drawable headerIcon;
    public View headerView;
    public boolean itemsChanged = true;
    public boolean qwertyMode;
    public boolean shortcutsVisible;
    public boolean groupDividerEnabled;
    public boolean updateSuspended;
    public boolean changedWhileSuspended;
    public boolean structureChangedWhileSuspended;
    public boolean closing;
    /** The show-as-action flags that items added from now on start with. */
    public int defaultShowAsAction;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    public void addMenuPresenter(MenuPresenter presenter, Context context) {
        this.presenters.add(new WeakReference<>(presenter));
        presenter.initForMenu(context, this);
        this.itemsChanged = true;
    }

    public void removeMenuPresenter(MenuPresenter presenter) {
        for (WeakReference<MenuPresenter> ref : this.presenters) {
            MenuPresenter item = ref.get();
            if (item == null || item == presenter) {
                this.presenters.remove(ref);
            }
        }
    }

    /** Rebuilds the visible list when an item changed since the last call. */
    public void refreshItems() {
        if (!this.itemsChanged) {
            return;
        }
        this.items.clear();
        for (MenuItemData item : this.allItems) {
            if (item.isVisible()) {
                this.items.add(item);
            }
        }
        this.itemsChanged = false;
    }

    /** The menu tells its presenters to redraw, or records it while updates are suspended. */
    public void onItemsChanged(boolean structureChanged) {
        this.itemsChanged = true;
        if (this.updateSuspended) {
            this.changedWhileSuspended = true;
            this.structureChangedWhileSuspended |= structureChanged;
            return;
        }
        for (WeakReference<MenuPresenter> ref : this.presenters) {
            MenuPresenter presenter = ref.get();
            if (presenter == null) {
                this.presenters.remove(ref);
            } else {
                presenter.setUpdateSuspended(structureChanged);
            }
        }
    }

    public void setUpdateSuspended(boolean suspended) {
        this.updateSuspended = suspended;
        if (!suspended && this.changedWhileSuspended) {
            this.changedWhileSuspended = false;
            boolean structureChanged = this.structureChangedWhileSuspended;
            this.structureChangedWhileSuspended = false;
            onItemsChanged(structureChanged);
        }
    }

    /** Passes a selection to the callback; true when it handled it. */
    public boolean onItemSelected(MenuBuilder menu, MenuItemData item) {
        SelectionListener callback = this.callback;
        return callback != null && callback.onFilter(menu, item);
    }

    public boolean expandItem(MenuItemData item) {
        if (this.presenters.isEmpty()) {
            return false;
        }
        setUpdateSuspended(true);
        boolean expanded = false;
        for (WeakReference<MenuPresenter> ref : this.presenters) {
            MenuPresenter presenter = ref.get();
            if (presenter == null) {
                this.presenters.remove(ref);
            } else if (presenter.expandItemActionView(item)) {
                expanded = true;
                break;
            }
        }
        setUpdateSuspended(false);
        if (expanded) {
            this.selectedItem = item;
            item.actionViewExpanded = true;
        }
        return expanded;
    }

    public boolean collapseItem(MenuItemData item) {
        if (this.presenters.isEmpty() || this.selectedItem != item) {
            return false;
        }
        setUpdateSuspended(true);
        boolean collapsed = false;
        for (WeakReference<MenuPresenter> ref : this.presenters) {
            MenuPresenter presenter = ref.get();
            if (presenter == null) {
                this.presenters.remove(ref);
            } else if (presenter.collapseItemActionView(item)) {
                collapsed = true;
                break;
            }
        }
        setUpdateSuspended(false);
        if (collapsed) {
            this.selectedItem = null;
            item.actionViewExpanded = false;
        }
        return collapsed;
    }

    public String getActionViewStatesKey() {
        return "android:menu:actionviewstates";
    }

    public MenuBuilder getRootMenu() {
        return this;
    }

    public boolean isGroupDividerEnabled() {
        return this.groupDividerEnabled;
    }

    public void setGroupDividerEnabled(boolean enabled) {
        this.groupDividerEnabled = enabled;
    }

    public boolean isQwertyMode() {
        return this.qwertyMode;
    }

    @Override
    public void setQwertyMode(boolean qwerty) {
        this.qwertyMode = qwerty;
        onItemsChanged(false);
    }

    public boolean isShortcutsVisible() {
        return this.shortcutsVisible;
    }

    /** A view replaces title and icon; otherwise a given resource wins over the given value. */
    public final void setHeaderInternal(int titleRes, CharSequence title, int iconRes, Drawable icon, View view) {
        if (view != null) {
            this.headerView = view;
            this.headerTitle = null;
            this.headerIcon = null;
        } else {
            if (titleRes > 0) {
                this.headerTitle = this.context.getResources().getText(titleRes);
            } else if (title != null) {
                this.headerTitle = title;
            }
            if (iconRes > 0) {
                this.headerIcon = ContextCompat.getDrawable(this.context, iconRes);
            } else if (icon != null) {
                this.headerIcon = icon;
            }
            this.headerView = null;
        }
        onItemsChanged(false);
    }

    public void clearHeader() {
        this.headerIcon = null;
        this.headerTitle = null;
        this.headerView = null;
        onItemsChanged(false);
    }

    /** Unchecks the other checkable items of item's group, then checks item. */
    public void setExclusiveItemChecked(MenuItemData item) {
        int group = item.getGroupId();
        for (MenuItemData other : this.allItems) {
            if (other.getGroupId() == group && (other.flags & MenuItemData.EXCLUSIVE) != 0 && other.isCheckable()) {
                other.flags = other == item ? other.flags | MenuItemData.CHECKED : other.flags & ~MenuItemData.CHECKED;
            }
        }
        onItemsChanged(false);
    }

    /** Items are ordered by category order; equal orders keep the order they were added in. */
    public MenuItemData addInternal(int group, int id, int categoryOrder, CharSequence title) {
        MenuItemData item = new MenuItemData(this, group, id, categoryOrder, this.allItems.size(), title, this.defaultShowAsAction);
        int index = this.allItems.size();
        while (index > 0 && this.allItems.get(index - 1).getOrder() > categoryOrder) {
            index--;
        }
        this.allItems.add(index, item);
        onItemsChanged(true);
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return addInternal(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return addInternal(0, 0, 0, this.context.getResources().getString(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return addInternal(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addInternal(groupId, itemId, order, this.context.getResources().getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(0, 0, 0, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(0, 0, 0, this.context.getResources().getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        MenuItemData item = addInternal(groupId, itemId, order, title);
        MenuWrapper subMenu = new MenuWrapper(this.context, this, item);
        item.subMenu = subMenu;
        subMenu.setHeaderTitle(item.getTitle());
        return subMenu;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, this.context.getResources().getString(titleRes));
    }

    /** One item per activity that handles intent, as Menu.addIntentOptions describes. */
    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        PackageManager packageManager = this.context.getPackageManager();
        List<ResolveInfo> infos = packageManager.queryIntentActivityOptions(caller, specifics, intent, 0);
        int count = infos != null ? infos.size() : 0;
        if ((flags & Menu.FLAG_APPEND_TO_GROUP) == 0) {
            removeGroup(groupId);
        }
        for (int i = 0; i < count; i++) {
            ResolveInfo info = infos.get(i);
            Intent itemIntent = new Intent(info.specificIndex < 0 ? intent : specifics[info.specificIndex]);
            itemIntent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
            MenuItem item = add(groupId, itemId, order, info.loadLabel(packageManager)).setIcon(info.loadIcon(packageManager)).setIntent(itemIntent);
            if (outSpecificItems != null && info.specificIndex >= 0) {
                outSpecificItems[info.specificIndex] = item;
            }
        }
        return count;
    }

    @Override
    public void removeItem(int id) {
        MenuItemData item = (MenuItemData) findItem(id);
        if (item != null && this.allItems.remove(item)) {
            onItemsChanged(true);
        }
    }

    @Override
    public void removeGroup(int groupId) {
        boolean removed = false;
        for (int i = this.allItems.size() - 1; i >= 0; i--) {
            if (this.allItems.get(i).getGroupId() == groupId) {
                this.allItems.remove(i);
                removed = true;
            }
        }
        if (removed) {
            onItemsChanged(true);
        }
    }

    @Override
    public void clear() {
        MenuItemData expanded = this.selectedItem;
        if (expanded != null) {
            collapseItem(expanded);
        }
        this.allItems.clear();
        onItemsChanged(true);
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuItemData item : this.allItems) {
            if (item.getGroupId() == group) {
                item.flags = exclusive ? item.flags | MenuItemData.EXCLUSIVE : item.flags & ~MenuItemData.EXCLUSIVE;
                item.setCheckable(checkable);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuItemData item : this.allItems) {
            if (item.getGroupId() == group) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuItemData item : this.allItems) {
            if (item.getGroupId() == group) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (MenuItemData item : this.allItems) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** Searches submenus too. */
    @Override
    public MenuItem findItem(int id) {
        for (MenuItemData item : this.allItems) {
            if (item.getItemId() == id) {
                return item;
            }
            if (item.subMenu != null) {
                MenuItem found = item.subMenu.findItem(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public int size() {
        return this.allItems.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return this.allItems.get(index);
    }

    /** The enabled item whose shortcut (numeric or alphabetic, by qwerty mode) matches the key. */
    public MenuItemData findItemWithShortcut(int keyCode, KeyEvent event) {
        char key = (char) event.getUnicodeChar();
        if (key == 0) {
            return null;
        }
        key = Character.toLowerCase(key);
        for (MenuItemData item : this.allItems) {
            if (item.subMenu != null) {
                MenuItemData found = item.subMenu.findItemWithShortcut(keyCode, event);
                if (found != null) {
                    return found;
                }
            }
            char shortcut = this.qwertyMode ? item.getAlphabeticShortcut() : item.getNumericShortcut();
            if (shortcut != 0 && shortcut == key && item.isEnabled()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        MenuItemData item = findItemWithShortcut(keyCode, event);
        boolean handled = item != null && performItemAction(item, flags);
        if ((flags & Menu.FLAG_ALWAYS_PERFORM_CLOSE) != 0) {
            close(true);
        }
        return handled;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return findItemWithShortcut(keyCode, event) != null;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItemData item = (MenuItemData) findItem(id);
        return item != null && performItemAction(item, flags);
    }

    /** Runs an enabled item; one with a submenu hands it to the presenters instead. */
    public boolean performItemAction(MenuItemData item, int flags) {
        if (!item.isEnabled()) {
            return false;
        }
        boolean handled = item.invoke();
        if (!handled && item.subMenu != null) {
            for (WeakReference<MenuPresenter> ref : this.presenters) {
                MenuPresenter presenter = ref.get();
                if (presenter != null && presenter.onSubMenuSelected(item.subMenu)) {
                    return true;
                }
            }
            return false;
        }
        if (handled && (flags & Menu.FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        return handled;
    }

    /**
     * Tells the presenters the menu is closing (MenuPresenter.updateMenuView(menu, allMenusAreClosing),
     * the close callback): a popup showing it dismisses itself.
     */
    public final void close(boolean allMenusAreClosing) {
        // A presenter closing other menus may close this one again; that nested call does nothing.
        if (this.closing) {
            return;
        }
        this.closing = true;
        for (WeakReference<MenuPresenter> ref : this.presenters) {
            MenuPresenter presenter = ref.get();
            if (presenter == null) {
                this.presenters.remove(ref);
            } else {
                presenter.updateMenuView(this, allMenusAreClosing);
            }
        }
        this.closing = false;
    }

    @Override
    public void close() {
        close(true);
    }
}
