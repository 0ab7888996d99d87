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

    /**
     * A text field's content inside its context-menu area. On Android the field's cut/copy/paste
     * menu is the floating text toolbar that its selection manager shows, so the area composes
     * content as it is; changed keeps content's bits at 4..6, as the caller passes them.
     */
    static void render(Object manager, ContinuationBlock content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, (changed >> 3) & 14);
    }
}
