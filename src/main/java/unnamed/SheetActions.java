package unnamed;

/**
 * Semantics action keys used by scroll capture.
 */
public final class SheetActions {
    /** Scrolls the node by an offset and returns the offset consumed (a suspend (PackedOffset) -> PackedOffset). */
    public static final AccessibilityKey scrollByOffset = new AccessibilityKey("ScrollByOffset");

    private SheetActions() {
    }
}
