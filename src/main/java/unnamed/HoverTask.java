package unnamed;

/**
 * Runs when the pointer has rested on a row of a cascading menu: the menu after the hovered one
 * closes at once (no exit animation), and a hovered enabled item with a submenu opens it while
 * keeping this menu open.
 */
public final class HoverTask implements Runnable {
    /** Flag for performItemAction: the menu stays open when the item's submenu opens. */
    public static final int FLAG_KEEP_OPEN_ON_SUBMENU_OPENED = 4;

    public final TypedWrapper owner;
    public final ShowingPopup next;
    public final MenuItemData item;
    public final MenuBuilder menu;
    public final byte kind;

    public HoverTask(TypedWrapper owner, ShowingPopup next, MenuItemData item, MenuBuilder menu, byte kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CascadingMenuPopup popup = (CascadingMenuPopup) this.owner.target;
        if (this.next != null) {
            popup.animateDismiss = true;
            this.next.menu.close(false);
            popup.animateDismiss = false;
        }
        if (this.item.isEnabled() && this.item.hasSubMenu()) {
            this.menu.performItemAction(this.item, FLAG_KEEP_OPEN_ON_SUBMENU_OPENED);
        }
    }
}
