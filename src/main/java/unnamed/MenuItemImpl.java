/*
 * A standalone menu item that keeps all of its state in fields with no owning menu: it reports the
 * fixed id android.R.id.home, group 0 and order 0, and packs checkable, checked, hidden and
 * enabled into bits of flags. The setters for action views, action providers and expand listeners
 * throw, while the click listener and show-as-action settings are accepted and ignored. Icon tint
 * is reapplied each time the icon, tint list or tint mode changes. The resource-id setters read
 * context, so it must be set before they are called.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemImpl implements SupportMenuItem
{
    public CharSequence contentDescription;
    public CharSequence title;
    public CharSequence tooltipText;
    public CharSequence titleCondensed;
    public ColorStateList iconTintList;
    public Drawable icon;
    public PorterDuff.Mode iconTintMode;
    /**
     * Set once a tint list is given and stays set, so later icons get the same tint.
     */
    public boolean hasIconTint;
    /**
     * Bit 0x1 checkable, 0x2 checked, 0x8 hidden, 0x10 enabled; the default 0 therefore means
     * visible, unchecked and disabled.
     */
    public int flags;
    public boolean hasIconTintMode;
    public Intent intent;
    public char numericShortcut;
    public int numericModifiers;
    public char alphabeticShortcut;
    public int alphabeticModifiers;
    /**
     * Needed by setIcon(int) and setTitle(int); left null, those calls throw NullPointerException.
     */
    public Context context;
    
    /**
     * Does nothing while there is no icon or no tint list or mode has been set; mutate gives the
     * item its own drawable state so tinting does not change other users of the same drawable.
     */
    public final void applyIconTint() {
        if (this.icon != null && (this.hasIconTint || this.hasIconTintMode)) {
            this.icon = this.icon;
            this.icon = this.icon.mutate();
            if (this.hasIconTint) {
                this.icon.setTintList(this.iconTintList);
            }
            if (this.hasIconTintMode) {
                this.icon.setTintMode(this.iconTintMode);
            }
        }
    }
    
    /** Having no menu to show it as an action, the item always goes to the overflow. */
    @Override
    public final boolean requiresOverflow() {
        return true;
    }

    @Override
    public final boolean requiresActionButton() {
        return false;
    }

    @Override
    public final boolean collapseActionView() {
        return false;
    }
    
    @Override
    public final boolean expandActionView() {
        return false;
    }
    
    @Override
    public final SupportMenuItem setSupportActionProvider(final androidx.core.view.ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final ActionProvider getActionProvider() {
        // The framework getter throws, while getSupportActionProvider returns null, so only the
        // support getter returns without throwing.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final View getActionView() {
        return null;
    }
    
    @Override
    public final int getAlphabeticModifiers() {
        return this.alphabeticModifiers;
    }
    
    @Override
    public final char getAlphabeticShortcut() {
        return this.alphabeticShortcut;
    }
    
    @Override
    public final CharSequence getContentDescription() {
        return this.contentDescription;
    }
    
    @Override
    public final int getGroupId() {
        return 0;
    }
    
    @Override
    public final Drawable getIcon() {
        return this.icon;
    }
    
    @Override
    public final ColorStateList getIconTintList() {
        return this.iconTintList;
    }
    
    @Override
    public final PorterDuff.Mode getIconTintMode() {
        return this.iconTintMode;
    }
    
    @Override
    public final Intent getIntent() {
        return this.intent;
    }
    
    @Override
    public final int getItemId() {
        // Every instance reports the same fixed id.
        return android.R.id.home;
    }
    
    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }
    
    @Override
    public final int getNumericModifiers() {
        return this.numericModifiers;
    }
    
    @Override
    public final char getNumericShortcut() {
        return this.numericShortcut;
    }
    
    @Override
    public final int getOrder() {
        return 0;
    }
    
    @Override
    public final SubMenu getSubMenu() {
        return null;
    }
    
    @Override
    public final CharSequence getTitle() {
        return this.title;
    }
    
    @Override
    public final CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed title was set.
        if (this.titleCondensed != null) {
            return this.titleCondensed;
        }
        return this.title;
    }
    
    @Override
    public final CharSequence getTooltipText() {
        return this.tooltipText;
    }
    
    @Override
    public final boolean hasSubMenu() {
        return false;
    }
    
    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }
    
    @Override
    public final boolean isCheckable() {
        return (this.flags & 0x1) != 0x0;
    }
    
    @Override
    public final boolean isChecked() {
        return (this.flags & 0x2) != 0x0;
    }
    
    @Override
    public final boolean isEnabled() {
        // Enabled needs bit 0x10 set, so a new item with flags 0 reports disabled.
        return (this.flags & 0x10) != 0x0;
    }
    
    @Override
    public final boolean isVisible() {
        // Visibility is stored inverted: bit 0x8 set means hidden.
        return (this.flags & 0x8) == 0x0;
    }
    
    @Override
    public final androidx.core.view.ActionProvider getSupportActionProvider() {
        return null;
    }
    
    @Override
    public final MenuItem setActionProvider(final ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final MenuItem setActionView(final View view) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final MenuItem setAlphabeticShortcut(final char c, final int n) {
        // The letter is stored lowercased, so 'A' becomes 'a', and the modifier state is
        // normalized through KeyEvent.
        this.alphabeticShortcut = Character.toLowerCase(c);
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(n);
        return this;
    }
    
    @Override
    public final MenuItem setCheckable(final boolean b) {
        // Clears bit 0x1 and ORs in the new value; flags 0x13 with false becomes 0x12, leaving the
        // other bits intact.
        this.flags = ((this.flags & 0xFFFFFFFE) | (b ? 1 : 0));
        return this;
    }
    
    @Override
    public final MenuItem setChecked(final boolean b) {
        // Sets bit 0x2 without checking whether the item is checkable.
        this.flags = ((this.flags & 0xFFFFFFFD) | (b ? 2 : 0));
        return this;
    }
    
    @Override
    public final SupportMenuItem setContentDescription(final CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }
    
    @Override
    public final MenuItem setEnabled(final boolean b) {
        // Bit 0x10: flags 0x01 with true becomes 0x11.
        this.flags = ((this.flags & 0xFFFFFFEF) | (b ? 16 : 0));
        return this;
    }
    
    @Override
    public final MenuItem setIcon(final int n) {
        // Loads the drawable from context, then reapplies any tint already set.
        this.icon = this.context.getDrawable(n);
        this.applyIconTint();
        return this;
    }
    
    @Override
    public final MenuItem setIconTintList(final ColorStateList colorStateList) {
        this.iconTintList = colorStateList;
        // Marks the tint as present so applyIconTint uses it now and for later icons.
        this.hasIconTint = true;
        this.applyIconTint();
        return this;
    }
    
    @Override
    public final MenuItem setIconTintMode(final PorterDuff.Mode iconTintMode) {
        // Same as the tint list: the mode is kept and applied to the current and later icons.
        this.iconTintMode = iconTintMode;
        this.hasIconTintMode = true;
        this.applyIconTint();
        return this;
    }
    
    @Override
    public final MenuItem setIntent(final Intent intent) {
        this.intent = intent;
        return this;
    }
    
    @Override
    public final MenuItem setNumericShortcut(final char numericShortcut, final int n) {
        // The numeric character is stored as given, unlike the alphabetic one, which is
        // lowercased.
        this.numericShortcut = numericShortcut;
        this.numericModifiers = KeyEvent.normalizeMetaState(n);
        return this;
    }
    
    @Override
    public final MenuItem setOnActionExpandListener(final MenuItem.OnActionExpandListener onActionExpandListener) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * The listener is not stored.
     */
    @Override
    public final MenuItem setOnMenuItemClickListener(final MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        return this;
    }
    
    @Override
    public final MenuItem setShortcut(final char numericShortcut, final char c, final int n, final int n2) {
        this.numericShortcut = numericShortcut;
        this.numericModifiers = KeyEvent.normalizeMetaState(n);
        this.alphabeticShortcut = Character.toLowerCase(c);
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(n2);
        return this;
    }
    
    /**
     * Both show-as-action setters store nothing.
     */
    @Override
    public final void setShowAsAction(final int n) {
    }
    
    @Override
    public final MenuItem setShowAsActionFlags(final int n) {
        return this;
    }
    
    @Override
    public final MenuItem setTitle(final int n) {
        // Resolves the string resource immediately and stores the resulting string.
        this.title = this.context.getResources().getString(n);
        return this;
    }
    
    @Override
    public final MenuItem setTitleCondensed(final CharSequence titleCondensed) {
        this.titleCondensed = titleCondensed;
        return this;
    }
    
    @Override
    public final SupportMenuItem setTooltipText(final CharSequence tooltipText) {
        this.tooltipText = tooltipText;
        return this;
    }
    
    @Override
    public final MenuItem setVisible(final boolean b) {
        // Inverted: true clears bit 0x8 and false sets it, so flags 0x18 with true becomes 0x10.
        this.flags = ((this.flags & 0xFFFFFFF7) | (b ? 0 : 8));
        return this;
    }
    
    @Override
    public final MenuItem setActionView(final int n) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final MenuItem setNumericShortcut(final char numericShortcut) {
        // Unlike the two-argument form, this leaves numericModifiers unchanged.
        this.numericShortcut = numericShortcut;
        return this;
    }
    
    @Override
    public final MenuItem setIcon(final Drawable icon) {
        // Tint is applied to the drawable passed in, after mutate.
        this.icon = icon;
        this.applyIconTint();
        return this;
    }
    
    @Override
    public final MenuItem setAlphabeticShortcut(final char c) {
        // Lowercases the letter but leaves alphabeticModifiers unchanged.
        this.alphabeticShortcut = Character.toLowerCase(c);
        return this;
    }
    
    @Override
    public final MenuItem setTitle(final CharSequence title) {
        this.title = title;
        return this;
    }
    
    @Override
    public final MenuItem setShortcut(final char numericShortcut, final char c) {
        // Updates both characters but neither modifier field.
        this.numericShortcut = numericShortcut;
        this.alphabeticShortcut = Character.toLowerCase(c);
        return this;
    }
}
