package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The app's remote-config store (MyApp.getMapDataStore, the lazy that ServiceFactory case 2 builds
 * over the remote-config loader): it keeps the loader whose current snapshot the app reads.
 */
public final class MapDataStore {
    public final Lifecycle loader;

    public MapDataStore(Lifecycle loader) {
        this.loader = loader;
    }

    /** The loader's current snapshot (NOT_FETCHED defaults until a fetch has finished). */
    public final RemoteConfigSnapshot currentState() {
        return this.loader.getCurrentState();
    }

    /**
     * Fetches and applies the remote config again (the loader's refresh); the suspend form that
     * the store's callers resume with their continuation.
     */
    public final Object refresh(Continuation continuation) {
        return this.loader.refresh(continuation);
    }
}
