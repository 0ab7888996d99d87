package unnamed;

/**
 * The state of an open text context menu, as a ContextMenuSource hands it out and the menu content
 * and item actions pass it on; its users call no member on it.
 */
public interface ContextMenuState {
}
