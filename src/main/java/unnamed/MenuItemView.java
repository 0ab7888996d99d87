package unnamed;

/**
 * A view that shows one menu item; the menu adapters bind their rows through it.
 */
public interface MenuItemView {
    void setItemData(MenuItemData item);
}
