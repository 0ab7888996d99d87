package unnamed;

/**
 * The state of an open text context menu, as a ContextMenuSource hands it out and the menu content
 * and item actions pass it on; a menu item's click closes it.
 */
public interface ContextMenuState {
    /** Closes the menu. */
    void close();
}
