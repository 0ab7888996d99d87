package unnamed;

/**
 * Keys as the text field's key mapping compares them: a key is the Android key code in the high
 * 32 bits of a long, so two keys are the same exactly when their longs are equal.
 */
public final class Keys {
    private Keys() {
    }

    /** The key of an Android key code (KeyEvent.KEYCODE_*). */
    public static long fromKeyCode(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** The Android key code of a key made by fromKeyCode. */
    public static int keyCodeOf(long key) {
        return (int) (key >>> 32);
    }
}
