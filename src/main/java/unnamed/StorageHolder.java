package unnamed;

/** The context storage in use, made on first use of this class. */
public final class StorageHolder {
    public static final Object storage = new ThreadLocalStorage();

    private StorageHolder() {
    }
}
