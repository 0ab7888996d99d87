package unnamed;

/**
 * Throw helpers: each throws with the message, so the callers' following return is never reached.
 */
public class Logger2 {

    // ---- IllegalStateException

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        fail(message);
    }

    public static void warn(String message) {
        fail(message);
    }

    public static void logWarning(String message) {
        fail(message);
    }

    public static void failWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    // ---- IllegalArgumentException

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        illegalArgument(message);
    }

    public static void failArgument(String message) {
        illegalArgument(message);
    }

    public static void log(String message) {
        illegalArgument(message);
    }

    public static void logError(String message) {
        illegalArgument(message);
    }

    public static void logIllegalArgument(String message) {
        illegalArgument(message);
    }

    public static void reportTooLarge(String message) {
        illegalArgument(message);
    }

    public static void throwNull(String message) {
        illegalArgument(message);
    }

    // ---- NullPointerException

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull(String message) {
        nullPointer(message);
    }

    public static void failMissingView(String message) {
        nullPointer(message);
    }

    public static void logNullError(String message) {
        nullPointer(message);
    }

    public static void report(String message) {
        nullPointer(message);
    }

    public static void reportNull(String message) {
        nullPointer(message);
    }

    public static void reportNullElement(String message) {
        nullPointer(message);
    }

    // ---- others

    /** After a call that never returns normally, as one that did return. */
    public static void reset() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A number text too long to parse: the message, the start of the text, then the ellipsis. */
    public static void logWithPrefix(String head, String ellipsis, String message) {
        throw new NumberFormatException(message + head + ellipsis);
    }

    // ---- an instance as a list of item intervals (lazy list content)

    /** Items covered by all intervals so far. */
    public int intervalsSize;
    /** Each entry is {start index (Integer), size (Integer), value}, in index order. */
    public final java.util.ArrayList intervals = new java.util.ArrayList();

    /** Appends size items described by value after the ones added so far; an empty interval is dropped. */
    public final void addInterval(int size, Object value) {
        if (size < 0) {
            illegalArgument("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        this.intervals.add(new Object[]{this.intervalsSize, size, value});
        this.intervalsSize += size;
    }
}
