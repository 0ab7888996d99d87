package unnamed;

/**
 * The inclusion rules of a text range lookup by rectangle.
 */
public final class LayoutCodes {
    /**
     * The text's bounds count when their centre lies inside the rectangle (its left and top edges
     * included, its right and bottom edges not).
     */
    public static final LayoutCode standard = (textBounds, rect) -> {
        float centerX = (textBounds.left + textBounds.right) / 2.0f;
        float centerY = (textBounds.top + textBounds.bottom) / 2.0f;
        return centerX >= rect.left && centerX < rect.right && centerY >= rect.top && centerY < rect.bottom;
    };

    private LayoutCodes() {
    }
}
