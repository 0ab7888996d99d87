/*
 * Callbacks on a MenuBuilder: onAction returns nothing, and onFilter returns a boolean for one
 * item.
 */
package unnamed;

public interface SelectionListener {
    void onAction(MenuBuilder menuBuilder);

    boolean onFilter(MenuBuilder menuBuilder, MenuItemData menuItemData);
}
