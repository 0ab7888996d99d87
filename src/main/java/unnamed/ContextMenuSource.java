package unnamed;

/**
 * What a text context menu is built from: the menu's data (its content), and where the menu's
 * anchor and content lie, resolved for the given argument.
 */
public interface ContextMenuSource {
    /** The menu's content. */
    MenuContent data();

    /** The anchor position, packed x/y. */
    long resolvePacked(ColorSpace colorSpace);

    /** The bounds of the content. */
    Rect2 resolve(ColorSpace colorSpace);
}
