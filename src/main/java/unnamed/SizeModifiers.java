package unnamed;

/**
 * Size modifiers of the layouts. sized gives the smallest width and height (in dp) a layout takes
 * where its constraints leave them open, as a button's content row does. size fixes both sides,
 * height fixes the height and minHeight sets a smallest height, each within the incoming constraints.
 */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Both sides fixed at size dp. */
    public static ActionHandler2 size(ActionHandler2 modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    /** At least minHeight dp tall; the other bounds stay open. */
    public static ActionHandler2 minHeight(ActionHandler2 modifier, float minHeight) {
        return modifier.then(new SizeElement(Float.NaN, minHeight, Float.NaN, Float.NaN, true));
    }

    /** Exactly height dp tall, within the incoming constraints; the width stays open. */
    public static ActionHandler2 height(ActionHandler2 modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /**
     * Kept between the given bounds (dp); bits 1, 2 and 4 of defaults leave minWidth, minHeight and
     * maxWidth open, and the height has no upper bound.
     */
    public static ActionHandler2 sizeIn(ActionHandler2 modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return modifier.then(new SizeElement((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight,
                (defaults & 4) != 0 ? Float.NaN : maxWidth, Float.NaN, true));
    }

    public static ActionHandler2 sized(ActionHandler2 modifier, float minWidth, float minHeight) {
        return modifier.then(new DefaultMinSizeElement(minWidth, minHeight));
    }
}
