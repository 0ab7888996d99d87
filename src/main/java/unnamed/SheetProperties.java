package unnamed;

/**
 * Semantics property keys used by scroll capture.
 */
public final class SheetProperties {
    /** The vertical scroll range of a scrolling node. */
    public static final AccessibilityKey scrollRange = new AccessibilityKey("VerticalScrollAxisRange");

    private SheetProperties() {
    }
}
