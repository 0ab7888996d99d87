package unnamed;

import android.view.KeyEvent;

/**
 * Shared constants of two callers: the names of the members every enum class gets (values,
 * valueOf, entries), which the reflection member scopes add to an enum, and the keys that the
 * text field's key mapping binds its editing commands to. The alternate keys are the numeric
 * keypad's versions of the same keys.
 */
public final class SupertypeStep {
    public static final Identifier ENUM_VALUES = Identifier.identifier("values");
    public static final Identifier ENUM_VALUE_OF = Identifier.identifier("valueOf");
    public static final Identifier ENUM_ENTRIES = Identifier.identifier("entries");

    private static final long LEFT = Keys.fromKeyCode(KeyEvent.KEYCODE_DPAD_LEFT);
    private static final long RIGHT = Keys.fromKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT);
    private static final long UP = Keys.fromKeyCode(KeyEvent.KEYCODE_DPAD_UP);
    private static final long DOWN = Keys.fromKeyCode(KeyEvent.KEYCODE_DPAD_DOWN);
    private static final long CENTER = Keys.fromKeyCode(KeyEvent.KEYCODE_DPAD_CENTER);
    private static final long PAGE_UP = Keys.fromKeyCode(KeyEvent.KEYCODE_PAGE_UP);
    private static final long PAGE_DOWN = Keys.fromKeyCode(KeyEvent.KEYCODE_PAGE_DOWN);
    private static final long LINE_START = Keys.fromKeyCode(KeyEvent.KEYCODE_MOVE_HOME);
    private static final long LINE_END = Keys.fromKeyCode(KeyEvent.KEYCODE_MOVE_END);
    private static final long INSERT = Keys.fromKeyCode(KeyEvent.KEYCODE_INSERT);
    private static final long ENTER = Keys.fromKeyCode(KeyEvent.KEYCODE_ENTER);
    private static final long BACKSPACE = Keys.fromKeyCode(KeyEvent.KEYCODE_DEL);
    private static final long DELETE = Keys.fromKeyCode(KeyEvent.KEYCODE_FORWARD_DEL);
    private static final long TAB = Keys.fromKeyCode(KeyEvent.KEYCODE_TAB);

    private static final long NUMPAD_LEFT = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_4);
    private static final long NUMPAD_RIGHT = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_6);
    private static final long NUMPAD_UP = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_8);
    private static final long NUMPAD_DOWN = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_2);
    private static final long NUMPAD_PAGE_UP = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_9);
    private static final long NUMPAD_PAGE_DOWN = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_3);
    private static final long NUMPAD_LINE_START = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_7);
    private static final long NUMPAD_LINE_END = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_1);
    private static final long NUMPAD_INSERT = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_0);
    private static final long NUMPAD_ENTER = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_ENTER);

    private SupertypeStep() {
    }

    public static long getLeftKey() {
        return LEFT;
    }

    public static long getRightKey() {
        return RIGHT;
    }

    public static long getUpKey() {
        return UP;
    }

    public static long getDownKey() {
        return DOWN;
    }

    public static long getCenterKey() {
        return CENTER;
    }

    public static long getPageUpKey() {
        return PAGE_UP;
    }

    public static long getPageDownKey() {
        return PAGE_DOWN;
    }

    public static long getLineStartKey() {
        return LINE_START;
    }

    public static long getLineEndKey() {
        return LINE_END;
    }

    public static long getInsertKey() {
        return INSERT;
    }

    public static long getEnterKey() {
        return ENTER;
    }

    public static long getBackspaceKey() {
        return BACKSPACE;
    }

    public static long getDeleteKey() {
        return DELETE;
    }

    public static long getTabKey() {
        return TAB;
    }

    public static long getAltLeftKey() {
        return NUMPAD_LEFT;
    }

    public static long getAltRightKey() {
        return NUMPAD_RIGHT;
    }

    public static long getAltUpKey() {
        return NUMPAD_UP;
    }

    public static long getAltDownKey() {
        return NUMPAD_DOWN;
    }

    public static long getAltPageUpKey() {
        return NUMPAD_PAGE_UP;
    }

    public static long getAltPageDownKey() {
        return NUMPAD_PAGE_DOWN;
    }

    public static long getAltLineStartKey() {
        return NUMPAD_LINE_START;
    }

    public static long getAltLineEndKey() {
        return NUMPAD_LINE_END;
    }

    public static long getAltInsertKey() {
        return NUMPAD_INSERT;
    }

    public static long getAltEnterKey() {
        return NUMPAD_ENTER;
    }

    /** Ctrl+C. */
    public static long getCopyKey() {
        return Keys.fromKeyCode(KeyEvent.KEYCODE_C);
    }

    /** Ctrl+V. */
    public static long getPasteKey() {
        return Keys.fromKeyCode(KeyEvent.KEYCODE_V);
    }

    /** Ctrl+X. */
    public static long getCutKey() {
        return Keys.fromKeyCode(KeyEvent.KEYCODE_X);
    }

    /** Ctrl+A. */
    public static long getSelectAllKey() {
        return Keys.fromKeyCode(KeyEvent.KEYCODE_A);
    }

    /** Ctrl+Y; Ctrl+Shift+Z redoes as well. */
    public static long getRedoKey() {
        return Keys.fromKeyCode(KeyEvent.KEYCODE_Y);
    }

    /** Ctrl+Z. */
    public static long getUndoKey() {
        return Keys.fromKeyCode(KeyEvent.KEYCODE_Z);
    }

    /** Ctrl+H deletes the character before the cursor, as backspace does. */
    public static long getDeletePrevCharKey() {
        return Keys.fromKeyCode(KeyEvent.KEYCODE_H);
    }

    /** Ctrl+backslash drops the selection. */
    public static long getDeselectKey() {
        return Keys.fromKeyCode(KeyEvent.KEYCODE_BACKSLASH);
    }

    /** The keyboard's own copy, paste and cut keys. */
    public static long getCopyFunctionKey() {
        return Keys.fromKeyCode(KeyEvent.KEYCODE_COPY);
    }

    public static long getPasteFunctionKey() {
        return Keys.fromKeyCode(KeyEvent.KEYCODE_PASTE);
    }

    public static long getCutFunctionKey() {
        return Keys.fromKeyCode(KeyEvent.KEYCODE_CUT);
    }
}
