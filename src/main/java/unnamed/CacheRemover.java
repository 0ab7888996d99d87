package unnamed;

/** Drops the request manager kept for a lifecycle from the cache once its owner is destroyed. */
public final class CacheRemover implements LifecycleSource {
    public final RequestManagerCache cache;
    public final EmojiCompatState lifecycle;

    public CacheRemover(RequestManagerCache cache, EmojiCompatState lifecycle) {
        this.cache = cache;
        this.lifecycle = lifecycle;
    }

    // Starting and stopping leave the cache as it is.
    @Override
    public void notifyChange() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        this.cache.cache.remove(this.lifecycle);
    }
}
