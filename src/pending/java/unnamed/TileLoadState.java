package unnamed;

/**
 * Counters start at zero; request and listener start as null.
 */
public final class TileLoadState {

    public long lastUpdated = 0L;
    public int  attempts    = 0;

    public BitmapHolder                  request;
    public ByteBuffer2   listener;

    public final TileBuffer buffer = new TileBuffer();
}
