package unnamed;

/**
 * Horizontal placement of a popup menu: its x offset from the anchor bounds, the window size
 * (width in the upper 32 bits) and the menu width.
 */
public interface PopupPositionProviderContract {
    int calculatePosition(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
