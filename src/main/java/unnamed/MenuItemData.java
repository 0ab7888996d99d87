package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * One item of a MenuBuilder. Changes that alter how the menu looks are reported to the menu, so
 * its presenters redraw.
 */
public class MenuItemData implements MenuItem {
    public static final int CHECKABLE = 1;
    public static final int CHECKED = 2;
    public static final int EXCLUSIVE = 4;
    public static final int HIDDEN = 8;
    public static final int ENABLED = 16;

    public final MenuBuilder menu;
    public final int itemId;
    public final int groupId;
    public final int categoryOrder;
    public final int ordering;
    public CharSequence title;
    public CharSequence titleCondensed;
    public CharSequence contentDescription;
    public CharSequence tooltipText;
    public Drawable icon;
    public int iconResId;
    public Intent intent;
    public char numericShortcut;
    public char alphabeticShortcut;
    public int numericModifiers = 4096;
    public int alphabeticModifiers = 4096;
    public MenuWrapper subMenu;
    public MenuItem.OnMenuItemClickListener clickListener;
    public MenuItem.OnActionExpandListener expandListener;
    public int flags = ENABLED;
    public int showAsAction;
    public View actionView;
    public ActionProvider actionProvider;
    public boolean actionViewExpanded;
    public ContextMenu.ContextMenuInfo menuInfo;

    public MenuItemData(MenuBuilder menu, int groupId, int itemId, int categoryOrder, int ordering, CharSequence title, int showAsAction) {
        this.menu = menu;
        this.groupId = groupId;
        this.itemId = itemId;
        this.categoryOrder = categoryOrder;
        this.ordering = ordering;
        this.title = title;
        this.showAsAction = showAsAction;
    }

    /**
     * Runs the item: its click listener, then the menu, then its intent, then its action
     * provider. True once one of them handled it.
     */
    public boolean invoke() {
        MenuItem.OnMenuItemClickListener listener = this.clickListener;
        if (listener != null && listener.onMenuItemClick(this)) {
            return true;
        }
        MenuBuilder menu = this.menu;
        if (menu.onItemSelected(menu, this)) {
            return true;
        }
        if (this.intent != null) {
            try {
                menu.context.startActivity(this.intent);
                return true;
            } catch (android.content.ActivityNotFoundException e) {
                CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, "Can't find activity to handle intent; ignoring");
            }
        }
        return this.actionProvider != null && this.actionProvider.onPerformDefaultAction();
    }

    private MenuItem setFlag(int flag, boolean on) {
        int old = this.flags;
        this.flags = on ? old | flag : old & ~flag;
        if (old != this.flags) {
            this.menu.onItemsChanged(false);
        }
        return this;
    }

    @Override public int getItemId() { return this.itemId; }
    @Override public int getGroupId() { return this.groupId; }
    @Override public int getOrder() { return this.categoryOrder; }

    @Override public MenuItem setTitle(CharSequence title) {
        this.title = title;
        this.menu.onItemsChanged(false);
        MenuWrapper subMenu = this.subMenu;
        if (subMenu != null) {
            subMenu.setHeaderTitle(title);
        }
        return this;
    }

    @Override public MenuItem setTitle(int title) { return setTitle(this.menu.context.getString(title)); }
    @Override public CharSequence getTitle() { return this.title; }

    @Override public MenuItem setTitleCondensed(CharSequence title) {
        this.titleCondensed = title;
        this.menu.onItemsChanged(false);
        return this;
    }

    @Override public CharSequence getTitleCondensed() { return this.titleCondensed != null ? this.titleCondensed : this.title; }

    @Override public MenuItem setIcon(Drawable icon) {
        this.iconResId = 0;
        this.icon = icon;
        this.menu.onItemsChanged(false);
        return this;
    }

    @Override public MenuItem setIcon(int iconRes) {
        this.icon = null;
        this.iconResId = iconRes;
        this.menu.onItemsChanged(false);
        return this;
    }

    @Override public Drawable getIcon() {
        if (this.icon == null && this.iconResId != 0) {
            this.icon = ContextCompat.getDrawable(this.menu.context, this.iconResId);
            this.iconResId = 0;
        }
        return this.icon;
    }

    @Override public MenuItem setIntent(Intent intent) { this.intent = intent; return this; }
    @Override public Intent getIntent() { return this.intent; }

    @Override public MenuItem setShortcut(char numericChar, char alphaChar) {
        this.numericShortcut = numericChar;
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        this.menu.onItemsChanged(false);
        return this;
    }

    @Override public MenuItem setNumericShortcut(char numericChar) {
        this.numericShortcut = numericChar;
        this.menu.onItemsChanged(false);
        return this;
    }

    @Override public char getNumericShortcut() { return this.numericShortcut; }

    @Override public MenuItem setAlphabeticShortcut(char alphaChar) {
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        this.menu.onItemsChanged(false);
        return this;
    }

    @Override public char getAlphabeticShortcut() { return this.alphabeticShortcut; }
    @Override public MenuItem setCheckable(boolean checkable) { return setFlag(CHECKABLE, checkable); }
    @Override public boolean isCheckable() { return (this.flags & CHECKABLE) != 0; }

    @Override public MenuItem setChecked(boolean checked) {
        if ((this.flags & EXCLUSIVE) != 0 && checked) {
            // One checked item per exclusive group.
            this.menu.setExclusiveItemChecked(this);
            return this;
        }
        return setFlag(CHECKED, checked);
    }

    @Override public boolean isChecked() { return (this.flags & CHECKED) != 0; }
    @Override public MenuItem setVisible(boolean visible) { return setFlag(HIDDEN, !visible); }
    @Override public boolean isVisible() { return (this.flags & HIDDEN) == 0; }
    @Override public MenuItem setEnabled(boolean enabled) { return setFlag(ENABLED, enabled); }
    @Override public boolean isEnabled() { return (this.flags & ENABLED) != 0; }
    @Override public boolean hasSubMenu() { return this.subMenu != null; }
    @Override public SubMenu getSubMenu() { return this.subMenu; }

    @Override public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return this.menuInfo; }

    @Override public void setShowAsAction(int actionEnum) {
        this.showAsAction = actionEnum;
        this.menu.onItemsChanged(false);
    }

    /** Whether the item asks to be shown as an action button of the bar rather than in the overflow. */
    public boolean isCollapsible() {
        return (this.showAsAction & (SHOW_AS_ACTION_ALWAYS | SHOW_AS_ACTION_IF_ROOM)) != 0;
    }

    @Override public MenuItem setShowAsActionFlags(int actionEnum) {
        setShowAsAction(actionEnum);
        return this;
    }

    @Override public MenuItem setActionView(View view) {
        this.actionView = view;
        this.actionProvider = null;
        if (view != null && view.getId() == View.NO_ID && this.itemId > 0) {
            view.setId(this.itemId);
        }
        this.menu.onItemsChanged(false);
        return this;
    }

    @Override public MenuItem setActionView(int resId) {
        android.content.Context context = this.menu.context;
        return setActionView(android.view.LayoutInflater.from(context).inflate(resId, new android.widget.LinearLayout(context), false));
    }

    @Override public View getActionView() {
        if (this.actionView != null) {
            return this.actionView;
        }
        if (this.actionProvider != null) {
            this.actionView = this.actionProvider.onCreateActionView(this);
            return this.actionView;
        }
        return null;
    }

    @Override public MenuItem setActionProvider(ActionProvider actionProvider) {
        this.actionView = null;
        this.actionProvider = actionProvider;
        this.menu.onItemsChanged(true);
        return this;
    }

    @Override public ActionProvider getActionProvider() { return this.actionProvider; }

    @Override public boolean expandActionView() {
        if ((this.showAsAction & SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW) == 0 || getActionView() == null) {
            return false;
        }
        if (this.expandListener == null || this.expandListener.onMenuItemActionExpand(this)) {
            return this.menu.expandItem(this);
        }
        return false;
    }

    @Override public boolean collapseActionView() {
        if ((this.showAsAction & SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW) == 0) {
            return false;
        }
        if (this.actionView == null) {
            return true;
        }
        if (this.expandListener == null || this.expandListener.onMenuItemActionCollapse(this)) {
            return this.menu.collapseItem(this);
        }
        return false;
    }

    @Override public boolean isActionViewExpanded() { return this.actionViewExpanded; }

    @Override public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        this.expandListener = listener;
        return this;
    }

    @Override public MenuItem setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        this.menu.onItemsChanged(false);
        return this;
    }

    @Override public CharSequence getContentDescription() { return this.contentDescription; }

    @Override public MenuItem setTooltipText(CharSequence tooltipText) {
        this.tooltipText = tooltipText;
        this.menu.onItemsChanged(false);
        return this;
    }

    @Override public CharSequence getTooltipText() { return this.tooltipText; }

    @Override public String toString() {
        return this.title != null ? this.title.toString() : null;
    }
}
