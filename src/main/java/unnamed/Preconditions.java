package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

import kotlin.KotlinNothingValueException;

/**
 * Throw helpers shared by many classes: each takes the message and throws the matching exception
 * (the callers' following return is never reached), plus a few small checks.
 */
public abstract class Preconditions {
    // States of a one-shot operation, compared by identity.
    public static final Object PENDING = new Symbol("PENDING");
    public static final Object SUSPENDED = new Symbol("SUSPENDED");
    public static final Object RESUMED = new Symbol("RESUMED");
    public static final Object CANCELLED = new Symbol("CANCELLED");
    public static final Object UNDEFINED = new Symbol("UNDEFINED");

    static final class Symbol {
        final String name;

        Symbol(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    // ---- IllegalStateException

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String format, Object... args) {
        throw new IllegalStateException(String.format(Locale.US, format, args));
    }

    public static void fail(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void abort(String message) {
        fail(message);
    }

    public static void throwIllegalState(String message) {
        fail(message);
    }

    public static void illegalState(String message) {
        fail(message);
    }

    public static void throwState(String message) {
        fail(message);
    }

    public static void failState(String message) {
        fail(message);
    }

    public static void checkState(String message) {
        fail(message);
    }

    public static void check(String message) {
        fail(message);
    }

    public static void throwCheck(String message) {
        fail(message);
    }

    public static void error(String message) {
        fail(message);
    }

    public static void throwError(String message) {
        fail(message);
    }

    /** Always throws; its result type is whatever the caller expects, so Kotlin can use the call as a value. */
    public static <T> T logError(String message) {
        fail(message);
        return null;
    }

    public static void logWarning(String message) {
        fail(message);
    }

    public static void logMissingRuntime(String message) {
        fail(message);
    }

    public static void reportError(String message) {
        fail(message);
    }

    public static void reportFailure(String message) {
        fail(message);
    }

    public static void reportInvalid(String message) {
        fail(message);
    }

    public static void report(String message) {
        fail(message);
    }

    public static void throwInvalid(String message) {
        fail(message);
    }

    public static void checkNotClosed(String message) {
        fail(message);
    }

    /** checkArgument(boolean) role (RetryBackoff: jitter bounds): throws IllegalArgumentException when false. */
    public static void checkNotClosed(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void failWith(String message) {
        fail(message);
    }

    public static void logMissingLifecycle() {
        fail("ViewTreeLifecycleOwner not found");
    }

    public static void unreachable() {
        fail("unreachable");
    }

    // ---- with a cause

    public static void failWith(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void failWithCause(String message, Throwable cause) {
        failWith(message, cause);
    }

    public static void logException(String message, Throwable cause) {
        failWith(message, cause);
    }

    public static void logError(String message, Throwable cause) {
        failWith(message, cause);
    }

    /** Throws the exception unchanged when unchecked, else wrapped. */
    public static void rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new RuntimeException(e);
    }

    public static void throwUnchecked(Throwable e) {
        rethrow(e);
    }

    // ---- IllegalArgumentException

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throwIllegalArgument(message);
    }

    public static void failArgument(String message) {
        throwIllegalArgument(message);
    }

    public static void checkArgument(String message) {
        throwIllegalArgument(message);
    }

    public static void reject(String message) {
        throwIllegalArgument(message);
    }

    public static void require(String message) {
        throwIllegalArgument(message);
    }

    public static void failRequire(String message) {
        throwIllegalArgument(message);
    }

    public static void failRequirement(String message) {
        throwIllegalArgument(message);
    }

    public static void logMessage(String message) {
        throwIllegalArgument(message);
    }

    public static void warn(String message) {
        throwIllegalArgument(message);
    }

    public static void checkTrue(String message) {
        throwIllegalArgument(message);
    }

    // ---- NullPointerException

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throwNullPointer(message);
    }

    public static void throwNpe(String message) {
        throwNullPointer(message);
    }

    public static void raiseNull(String message) {
        throwNullPointer(message);
    }

    public static void raiseMissing(String message) {
        throwNullPointer(message);
    }

    public static void reportNull(String message) {
        throwNullPointer(message);
    }

    public static void reportMissingValue(String message) {
        throwNullPointer(message);
    }

    public static void failNull(String message) {
        throwNullPointer(message);
    }

    public static void failWithNullPointer(String message) {
        throwNullPointer(message);
    }

    public static void throwMissingView(String message) {
        throwNullPointer(message);
    }

    public static void requireNonNull(String message) {
        throwNullPointer(message);
    }

    public static void checkNotNull(String message) {
        throwNullPointer(message);
    }

    public static void throwNullArgument(String name) {
        throwNullPointer(name + " == null");
    }

    /** Returns the value; a null value throws with the message. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Null value: throws with the template, its %s filled in with the argument. */
    public static <T> T checkNotNullWithFormat(T value, Object arg, String template) {
        if (value == null) {
            throw new NullPointerException(template.replace("%s", String.valueOf(arg)));
        }
        return value;
    }

    // ---- IndexOutOfBoundsException

    public static void throwInvalidIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** After a call that never returns normally, as one that did return. */
    public static void verify() {
        throw new KotlinNothingValueException();
    }

    // ---- others

    /** Logs the error with the message, formatted with the arguments. */
    public static void error(Throwable t, String format, Object... args) {
        Log.e("Preconditions", String.format(Locale.US, format, args), t);
    }

    /** ("Ran off end: ", 3, 2, ", ") gives "Ran off end: 3, 2". */
    public static String concat(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    /** The user's font weight adjustment (Android 12 and later), else 0. */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return Build.VERSION.SDK_INT >= 31 ? configuration.fontWeightAdjustment : 0;
    }

    public static void writeText(File file, String text, Charset charset) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(charset));
        }
    }
}
