package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * The menu a framework action-mode callback sees for an app-compat mode's menu (the wrapper of the
 * menu builder): every call is handed on to the wrapped menu.
 */
public final class SupportMenuWrapper implements Menu {
    public final Context context;
    public final Menu wrapped;

    public SupportMenuWrapper(Context context, Menu wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    @Override
    public final MenuItem add(CharSequence title) {
        return this.wrapped.add(title);
    }

    @Override
    public final MenuItem add(int titleRes) {
        return this.wrapped.add(titleRes);
    }

    @Override
    public final MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return this.wrapped.add(groupId, itemId, order, title);
    }

    @Override
    public final MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return this.wrapped.add(groupId, itemId, order, titleRes);
    }

    @Override
    public final SubMenu addSubMenu(CharSequence title) {
        return this.wrapped.addSubMenu(title);
    }

    @Override
    public final SubMenu addSubMenu(int titleRes) {
        return this.wrapped.addSubMenu(titleRes);
    }

    @Override
    public final SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return this.wrapped.addSubMenu(groupId, itemId, order, title);
    }

    @Override
    public final SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return this.wrapped.addSubMenu(groupId, itemId, order, titleRes);
    }

    @Override
    public final int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        return this.wrapped.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems);
    }

    @Override
    public final void removeItem(int id) {
        this.wrapped.removeItem(id);
    }

    @Override
    public final void removeGroup(int groupId) {
        this.wrapped.removeGroup(groupId);
    }

    @Override
    public final void clear() {
        this.wrapped.clear();
    }

    @Override
    public final void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        this.wrapped.setGroupCheckable(group, checkable, exclusive);
    }

    @Override
    public final void setGroupVisible(int group, boolean visible) {
        this.wrapped.setGroupVisible(group, visible);
    }

    @Override
    public final void setGroupEnabled(int group, boolean enabled) {
        this.wrapped.setGroupEnabled(group, enabled);
    }

    @Override
    public final boolean hasVisibleItems() {
        return this.wrapped.hasVisibleItems();
    }

    @Override
    public final MenuItem findItem(int id) {
        return this.wrapped.findItem(id);
    }

    @Override
    public final int size() {
        return this.wrapped.size();
    }

    @Override
    public final MenuItem getItem(int index) {
        return this.wrapped.getItem(index);
    }

    @Override
    public final void close() {
        this.wrapped.close();
    }

    @Override
    public final boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return this.wrapped.performShortcut(keyCode, event, flags);
    }

    @Override
    public final boolean isShortcutKey(int keyCode, KeyEvent event) {
        return this.wrapped.isShortcutKey(keyCode, event);
    }

    @Override
    public final boolean performIdentifierAction(int id, int flags) {
        return this.wrapped.performIdentifierAction(id, flags);
    }

    @Override
    public final void setQwertyMode(boolean isQwerty) {
        this.wrapped.setQwertyMode(isQwerty);
    }
}
