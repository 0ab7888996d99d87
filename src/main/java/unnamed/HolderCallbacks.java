package unnamed;

/**
 * A registered location listener as its registration sees it: the holder of the listener,
 * replacing that holder, and signalling that the registration is done.
 */
public interface HolderCallbacks {
    DiskCacheHolder getValueHolder();

    void updateHolder(DiskCacheHolder holder);

    void signal();
}
