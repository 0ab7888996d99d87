package unnamed;

/**
 * Runs a menu item's action for a view that shows the item (an action bar button).
 */
public interface MenuItemInvoker {
    /** Runs the item's action; true when it was handled. */
    boolean invokeItem(MenuItemData item);
}
