package unnamed;

/**
 * Gives a step of the marker photo flow the store that holds the processed photo files.
 */
public final class PhotoStoreHolder {
    public final MarkerPhotoStore store;

    public PhotoStoreHolder(MarkerPhotoStore store) {
        store.getClass();
        this.store = store;
    }
}
