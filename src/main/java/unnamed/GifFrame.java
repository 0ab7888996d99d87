package unnamed;

/**
 * A plain mutable holder whose fields start at zero, false and null.
 */
public final class GifFrame {
    public boolean interlace;
    public boolean transparent;
    public int[] localColorTable;
    public int offsetX, offsetY, width, height, disposalMethod, transparentIndex, delay, bufferOffset;
}
