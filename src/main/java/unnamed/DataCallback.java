package unnamed;

/**
 * Receives the outcome of one data fetch: the loaded data, or the reason it could not be loaded.
 */
public interface DataCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
