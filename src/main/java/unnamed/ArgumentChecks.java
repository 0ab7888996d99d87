package unnamed;

import android.text.TextUtils;

/**
 * Argument, state, null and index checks: a failed check throws.
 */
public abstract class ArgumentChecks {

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        fail(message);
    }

    public static void reportInvalidRange() {
        throw new IllegalArgumentException();
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            fail(String.valueOf(message));
        }
    }

    /** The template's %s is filled in with arg. */
    public static void checkArgument(boolean condition, String template, Object arg) {
        if (!condition) {
            fail(com.google.common.base.Strings.lenientFormat(template, arg));
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static Object checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            fail(String.valueOf(message));
        }
        return value;
    }

    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            fail("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
