package unnamed;

/**
 * Work a DeferredConfigLoader starts on its executor after a load, by kind: 0 (the snapshot was
 * empty and dropped) asks for one through refresh; 1 (loaded while the user was locked) drops the
 * result once the user is unlocked, so flags read the stored snapshot; 2 (the result was kept)
 * refreshes while no snapshot is stored.
 */
public final class LoaderTask implements Runnable {
    public final DeferredConfigLoader loader;
    public final byte kind;

    public LoaderTask(DeferredConfigLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DeferredConfigLoader loader = this.loader;
        switch (this.kind) {
            case 0:
                loader.refresh();
                return;
            case 1:
                if (!loader.fetcher.isFetchSuppressed()) {
                    loader.cachedResult = null;
                    loader.store.nextGeneration();
                }
                return;
            default:
                if (!loader.fetcher.isReady()) {
                    loader.refresh();
                }
        }
    }
}
