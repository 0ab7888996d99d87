package unnamed;

/**
 * Counters start at zero; cache and byteBuffer start as null.
 */
public final class TileLoadState {

    public long lastUpdated = 0L;
    public int  attempts    = 0;

    public BitmapHolder                  cache;
    public ByteBuffer2   byteBuffer;

    public final CanvasDrawScope buffer = new CanvasDrawScope();
}
