package unnamed;

/**
 * The app's remote-config store (MyApp.getMapDataStore, the lazy that ServiceFactory case 2 builds
 * over the remote-config loader): it keeps the loader whose current snapshot the app reads.
 */
public final class MapDataStore {
    public final Lifecycle loader;

    public MapDataStore(Lifecycle loader) {
        this.loader = loader;
    }

}
