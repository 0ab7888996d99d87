package unnamed;

import android.content.res.Configuration;
import android.os.Build;

import io.reactivex.plugins.RxJavaPlugins;
import kotlin.UninitializedPropertyAccessException;

/** Checks that fail with the runtime's standard exceptions, and two platform look-ups. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Throws IllegalStateException with message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Both counts must be positive and minLines at most maxLines. */
    public static void checkLineBounds(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /** The user's font weight adjustment (API 31+); Integer.MAX_VALUE when undefined or older. */
    public static int getFontWeightAdjustment(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 31) {
            return configuration.fontWeightAdjustment;
        }
        return Integer.MAX_VALUE;
    }

    /** An error that can no longer reach its subscriber goes to the global error handler. */
    public static void reportUndeliverable(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
