package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * String building for toString and messages, hash-code steps, lookups of enums kept as ints (the
 * value is the ordinal plus one) and a few throw helpers.
 */
public abstract class StringConcat {

    // ---- strings

    /** Joins the parts' texts in order. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The message followed by the number: (7, "It was: ") gives "It was: 7". */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** Daemon threads named by the format, with %d replaced by a running number. */
    public static ThreadFactory concat(String nameFormat) {
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }

    /** ("index: ", 3, 2, ", size: ") gives "index: 3, size: 2". */
    public static String join(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    public static String appendLong(long value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder buildPrefix(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static StringBuilder begin(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e);
    }

    /** Appends two parts and returns the whole text. */
    public static String concatBuilder(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concatBuilder(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String appendAll(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String finish(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndReturn(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendSuffix(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendThree(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendClosing(String suffix, StringBuilder sb, Object value) {
        return finish(sb, value, suffix);
    }

    // ---- hash steps: (acc + hash(value)) * mul

    public static int combineLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int combineBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int hashLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int longHashStep(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    /** (a - b) * t + c. */
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    // ---- enums kept as ints

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int typeOf(int value) {
        return ordinal(value);
    }

    public static int syntaxOrdinal(int value) {
        return ordinal(value);
    }

    public static int dispatchKind(int value) {
        return ordinal(value);
    }

    public static boolean isEnabled(int a, int b) {
        ordinal(a);
        return a == b;
    }

    public static int[] enumValues(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    // ---- exceptions

    /** For an iterator over a collection that can hold no element of the expected type. */
    public static ClassCastException unexpectedElement(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static ClassCastException newUnexpectedElement(Iterator iterator) {
        return unexpectedElement(iterator);
    }

    public static ClassCastException failure(Iterator iterator) {
        return unexpectedElement(iterator);
    }

    public static ClassCastException createException(Iterator iterator) {
        return unexpectedElement(iterator);
    }

    public static ClassCastException listenerFailure(Iterator iterator) {
        return unexpectedElement(iterator);
    }

    public static IllegalStateException nonNullError(String message) {
        return new IllegalStateException(message);
    }
}
