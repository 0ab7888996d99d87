/*
 * Adapts a platform ActionProvider for a menu item, passing sub-menu checks and preparation
 * straight to the provider. When the provider reports a visibility change, the menu held in the
 * listener's payload is marked changed and refreshed.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderWrapper implements ActionProvider.VisibilityListener {
    public final ActionProvider provider;
    public MultiRoleHolder2 subMenuListener;

    public ActionProviderWrapper(MenuItemWrapper menuItemWrapper, ActionProvider provider) {
        this.provider = provider;
    }

    public final boolean hasSubMenu() {
        return provider.hasSubMenu();
    }

    public final void prepareSubMenu(MenuWrapper subMenu) {
        provider.onPrepareSubMenu(subMenu);
    }

    @Override // android.view.ActionProvider.VisibilityListener
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        MultiRoleHolder2 multiRoleHolder = this.subMenuListener;
        // Visibility changes are ignored until subMenuListener is set.
        if (multiRoleHolder != null) {
            MenuBuilder menu = ((MenuItemData) multiRoleHolder.payload).menu;
            menu.itemsChanged = true;
            menu.onItemsChanged(true);
        }
    }
}
