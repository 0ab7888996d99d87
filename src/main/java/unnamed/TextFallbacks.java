package unnamed;

/**
 * Paths of the text composables that this copy of the text stack does not carry.
 */
public final class TextFallbacks {
    private TextFallbacks() {
    }

    /**
     * BasicText under a selection registrar (inside a SelectionContainer) would need the
     * selectable-text controller, which is not part of this copy: the text is refused rather than
     * drawn unselectable. Never returns normally.
     */
    public static void onSelectionOwner() {
        throw new IllegalStateException("Selectable text (BasicText inside a SelectionContainer) is not supported by this text copy");
    }
}
