package unnamed;

import androidx.annotation.NonNull;

import kotlin.Unit;

abstract public class CloseableViewModel {
    public final AppResources closeables = new AppResources();

    public void onCleared() {
    }

    /**
     * Once the closeables have been cleared, a new closeable is closed at once instead of stored.
     * A closeable under an existing key replaces the old one, which is closed outside the lock.
     */
    public final void addCloseable(@NonNull String annotationId, @NonNull AutoCloseable sessionId) {
        final AppResources impl = this.closeables;

        if (impl.initialized) {
            AppResources.closeWithRuntimeException((AutoCloseable) sessionId);
        } else {
            AutoCloseable oldValue;
            final ExecutorAdapter lock = impl.store;
            synchronized (lock) {
                oldValue = (AutoCloseable) impl.map.put(annotationId, sessionId);
            }
            AppResources.closeWithRuntimeException(oldValue);
        }
    }

    public final void clear2() {
        final AppResources impl = this.closeables;

        // The closing happens only on the first call, and the flag is set before the lock is
        // taken. onCleared still runs on every call.
        if (!impl.initialized) {
            // Mark as cleared
            impl.initialized = true;

            // Close everything under the lock
            final ExecutorAdapter lock = impl.store;
            synchronized (lock) {

                // Close all entries in the map
                for (AutoCloseable closeable : impl.map.values()) {
                    AppResources.closeWithRuntimeException(closeable);
                }

                // Close all entries in the set
                for (AutoCloseable closeable : impl.set) {
                    AppResources.closeWithRuntimeException(closeable);
                }

                // Clear the set
                impl.set.clear();

                Unit unit = Unit.INSTANCE;
            }
        }
        this.onCleared();
    }

    public final AutoCloseable getCloseable(@NonNull String key) {
        final AppResources impl = this.closeables;

        final ExecutorAdapter lock = impl.store;
        // Uses the same lock as addCloseable, so reads never see a map that is half updated.
        synchronized (lock) {
            return (AutoCloseable) impl.map.get(key);
        }

    }
}
