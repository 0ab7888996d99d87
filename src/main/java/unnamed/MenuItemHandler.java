package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * The framework MenuItem a framework action-mode callback sees for an item of an app-compat menu:
 * every call is handed on to the wrapped item; setters return this wrapper, and click and expand
 * listeners get the wrapped form of the item they are called with.
 */
public final class MenuItemHandler extends BaseController implements MenuItem {
    public final MenuItemData item;

    public MenuItemHandler(Context context, MenuItemData item) {
        super(context);
        if (item == null) {
            throw new IllegalArgumentException("Wrapped Object can not be null.");
        }
        this.item = item;
    }

    @Override
    public final int getItemId() {
        return this.item.getItemId();
    }

    @Override
    public final int getGroupId() {
        return this.item.getGroupId();
    }

    @Override
    public final int getOrder() {
        return this.item.getOrder();
    }

    @Override
    public final MenuItem setTitle(CharSequence title) {
        this.item.setTitle(title);
        return this;
    }

    @Override
    public final MenuItem setTitle(int title) {
        this.item.setTitle(title);
        return this;
    }

    @Override
    public final CharSequence getTitle() {
        return this.item.getTitle();
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence title) {
        this.item.setTitleCondensed(title);
        return this;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        return this.item.getTitleCondensed();
    }

    @Override
    public final MenuItem setIcon(Drawable icon) {
        this.item.setIcon(icon);
        return this;
    }

    @Override
    public final MenuItem setIcon(int iconRes) {
        this.item.setIcon(iconRes);
        return this;
    }

    @Override
    public final Drawable getIcon() {
        return this.item.getIcon();
    }

    @Override
    public final MenuItem setIntent(Intent intent) {
        this.item.setIntent(intent);
        return this;
    }

    @Override
    public final Intent getIntent() {
        return this.item.getIntent();
    }

    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        this.item.setShortcut(numericChar, alphaChar);
        return this;
    }

    @Override
    public final MenuItem setNumericShortcut(char numericChar) {
        this.item.setNumericShortcut(numericChar);
        return this;
    }

    @Override
    public final char getNumericShortcut() {
        return this.item.getNumericShortcut();
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        this.item.setAlphabeticShortcut(alphaChar);
        return this;
    }

    @Override
    public final char getAlphabeticShortcut() {
        return this.item.getAlphabeticShortcut();
    }

    @Override
    public final MenuItem setCheckable(boolean checkable) {
        this.item.setCheckable(checkable);
        return this;
    }

    @Override
    public final boolean isCheckable() {
        return this.item.isCheckable();
    }

    @Override
    public final MenuItem setChecked(boolean checked) {
        this.item.setChecked(checked);
        return this;
    }

    @Override
    public final boolean isChecked() {
        return this.item.isChecked();
    }

    @Override
    public final MenuItem setVisible(boolean visible) {
        this.item.setVisible(visible);
        return this;
    }

    @Override
    public final boolean isVisible() {
        return this.item.isVisible();
    }

    @Override
    public final MenuItem setEnabled(boolean enabled) {
        this.item.setEnabled(enabled);
        return this;
    }

    @Override
    public final boolean isEnabled() {
        return this.item.isEnabled();
    }

    @Override
    public final boolean hasSubMenu() {
        return this.item.hasSubMenu();
    }

    @Override
    public final SubMenu getSubMenu() {
        return this.item.getSubMenu();
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return this.item.getMenuInfo();
    }

    @Override
    public final void setShowAsAction(int actionEnum) {
        this.item.setShowAsAction(actionEnum);
    }

    @Override
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        this.item.setShowAsActionFlags(actionEnum);
        return this;
    }

    @Override
    public final MenuItem setActionView(View view) {
        this.item.setActionView(view);
        return this;
    }

    @Override
    public final MenuItem setActionView(int resId) {
        this.item.setActionView(resId);
        return this;
    }

    @Override
    public final View getActionView() {
        return this.item.getActionView();
    }

    @Override
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        this.item.setActionProvider(actionProvider);
        return this;
    }

    @Override
    public final ActionProvider getActionProvider() {
        return this.item.getActionProvider();
    }

    @Override
    public final boolean expandActionView() {
        return this.item.expandActionView();
    }

    @Override
    public final boolean collapseActionView() {
        return this.item.collapseActionView();
    }

    @Override
    public final boolean isActionViewExpanded() {
        return this.item.isActionViewExpanded();
    }

    @Override
    public final MenuItem setContentDescription(CharSequence contentDescription) {
        this.item.setContentDescription(contentDescription);
        return this;
    }

    @Override
    public final CharSequence getContentDescription() {
        return this.item.getContentDescription();
    }

    @Override
    public final MenuItem setTooltipText(CharSequence tooltipText) {
        this.item.setTooltipText(tooltipText);
        return this;
    }

    @Override
    public final CharSequence getTooltipText() {
        return this.item.getTooltipText();
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        this.item.setOnMenuItemClickListener(listener != null ? new MenuItemClickDispatcher(this, listener) : null);
        return this;
    }

    @Override
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        this.item.setOnActionExpandListener(listener != null ? new WrappingExpandListener(this, listener) : null);
        return this;
    }
}
