package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the header and frame descriptors of a GIF tell: the logical screen size, the global colour
 * table with its background entry, and the frames (GifFrame) in file order. A new header has no
 * frames, no colour table and a zero size.
 */
public final class GifHeader {
    /** The frames in file order; frameCount is their number. */
    public final List frames = new ArrayList();
    public int frameCount;
    public int width;
    public int height;
    /** The global colour table as ARGB colours, or null if the file has none. */
    public int[] globalColorTable;
    /** The index of the background colour in the global colour table, and that colour. */
    public int backgroundIndex;
    public int backgroundColor;
}
