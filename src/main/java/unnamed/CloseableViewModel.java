/*
 * Keeps keyed AutoCloseable resources and closes them once when the owner is cleared. addCloseable
 * and getCloseable reach the map under the lock held in appContext, and clear2 sets the
 * initialized flag and then closes every stored map value and set member under that lock. Once the
 * flag is set, later additions are closed immediately instead of being stored.
 */
package unnamed;

import androidx.annotation.NonNull;

import kotlin.Unit;

import java.util.Map;
import java.util.Set;

abstract public class CloseableViewModel {
    public final AppResources closeables = new AppResources();

    public void onCleared() {
    }

    public final void addCloseable(@NonNull String annotationId, @NonNull AutoCloseable sessionId) {
        final AppResources impl = this.closeables;

        // After clear2 has run, the new closeable is never stored; it goes straight to
        // closeQuietly.
        if (impl.initialized) {
            AppResources.closeQuietly((AutoCloseable) sessionId);
        } else {
            AutoCloseable oldValue;
            final ExecutorAdapter lock = (ExecutorAdapter) impl.appContext;
            synchronized (lock) {
                // A second add under the same key replaces the first, and the displaced value is
                // closed outside the lock.
                oldValue = (AutoCloseable) ((Map) impl.mOpenResources).put(annotationId, sessionId);
            }
            AppResources.closeQuietly(oldValue);
        }
    }

    public final void clear2() {
        final AppResources impl = this.closeables;

        // Only the first call does the closing, and the flag is set before anything is closed.
        if (!impl.initialized) {
            // Mark as cleared
            impl.initialized = true;

            // Close everything under the lock
            final ExecutorAdapter lock = (ExecutorAdapter) impl.appContext;
            synchronized (lock) {

                // Close all entries in the map
                for (AutoCloseable closeable : ((Map<String, AutoCloseable>) impl.mOpenResources).values()) {
                    // Map entries stay in the map after closing; only the set is emptied below.
                    AppResources.closeQuietly(closeable);
                }

                // Close all entries in the set
                for (AutoCloseable closeable : (Set<AutoCloseable>) impl.mMicroImagesToTranscode) {
                    AppResources.closeQuietly(closeable);
                }

                // Clear the set
                ((Set) impl.mMicroImagesToTranscode).clear();

                Unit unit = Unit.INSTANCE;
            }
        }
        // onCleared runs on every call, including repeat calls that skip the closing.
        this.onCleared();
    }

    public final AutoCloseable getCloseable(@NonNull String key) {
        final AppResources impl = this.closeables;

        final ExecutorAdapter lock = (ExecutorAdapter) impl.appContext;
        synchronized (lock) {
            // The read takes the same lock as addCloseable, so it sees the latest put for the key.
            return (AutoCloseable) ((Map) impl.mOpenResources).get(key);
        }

    }
}
