package unnamed;

/**
 * Size modifiers of the layouts. sized gives the smallest width and height (in dp) a layout takes
 * where its constraints leave them open, as a button's content row does.
 */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static ActionHandler2 sized(ActionHandler2 modifier, float minWidth, float minHeight) {
        return modifier.then(new DefaultMinSizeElement(minWidth, minHeight));
    }
}
