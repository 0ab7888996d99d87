package unnamed;

/**
 * Has a lifecycle that others can observe (an activity, the process, a view tree's owner).
 */
public interface Dispatcher5 {
    EmojiCompatState getLifecycle();

    /**
     * The modifier keys held during event as the text field's key mapping tells them apart: alt 1,
     * ctrl 2, meta 4 and shift 8, added up (shift+ctrl gives 10).
     */
    static int getKeyCode(android.view.KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0)
                | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }
}
