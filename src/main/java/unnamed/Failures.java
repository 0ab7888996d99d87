package unnamed;

import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers: each builds the message and throws, so the callers' following return is never
 * reached.
 */
public abstract class Failures {

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    // ---- IllegalStateException

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with the parts joined into one message. */
    public static void illegalState(Object... parts) {
        illegalState(join(parts));
    }

    public static void raise(String message) {
        illegalState(message);
    }

    /** Fails with the prefix, the value, then the suffix. */
    public static void throwIllegalState(Object value, String suffix, String prefix) {
        illegalState(prefix + value + suffix);
    }

    public static void throwForCode(int code, String prefix) {
        illegalState(prefix + code);
    }

    public static void throwForObject(Object value, String prefix) {
        illegalState(prefix + value);
    }

    // ---- IllegalArgumentException

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails with the opening text, the value, then the closing text. */
    public static void fail(String prefix, Object value, String suffix) {
        fail(prefix + value + suffix);
    }

    public static void illegalArgument(String message) {
        fail(message);
    }

    public static void failArgument(String message) {
        fail(message);
    }

    public static void report(String message) {
        fail(message);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /** Fails with the prefix followed by the value. */
    public static void raise(Object value, String prefix) {
        fail(prefix + value);
    }

    public static void unsupportedValue(Object value, String prefix) {
        fail(prefix + value);
    }

    /** Fails with the opening text, the value, then the closing text. */
    public static void throwIllegalArgument(Object value, String suffix, String prefix) {
        fail(prefix + value + suffix);
    }

    // ---- NullPointerException

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        nullPointer(message);
    }

    public static void failNull(String message) {
        nullPointer(message);
    }

    public static void nullElement(String message) {
        nullPointer(message);
    }

    public static void failWith(String message) {
        nullPointer(message);
    }

    // ---- others

    /** For a value that can be of no type the code expects. */
    public static void raise() {
        throw new ClassCastException();
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        noWhenBranchMatched();
    }

    public static void unexpectedCase() {
        noWhenBranchMatched();
    }

    /** After a call that never returns normally, as one that did return. */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    /** Rethrows unchecked throwables as they are, others wrapped. */
    public static void propagate(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new RuntimeException(t);
    }
}
