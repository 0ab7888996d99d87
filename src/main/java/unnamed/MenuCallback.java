/*
 * Callback reporting menu item selection and menu state changes, each with its MenuBuilder.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);

    void onMenuStateChanged(MenuBuilder menuBuilder, MenuItemData menuItemData);
}
