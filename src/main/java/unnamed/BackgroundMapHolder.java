package unnamed;

/**
 * Holds the tile provider of a background map read from a local MBTiles file; AppTaskCoroutine
 * kind 19 opens the file on it.
 */
public final class BackgroundMapHolder {
    public final BitmapTileProvider provider;

    public BackgroundMapHolder(BitmapTileProvider provider) {
        this.provider = provider;
    }
}
