/*
 * Abstract base that stores its own copies of a short table and a byte table, plus a scale and a
 * label, so later changes to the caller's arrays don't reach it.
 */
package unnamed;

public abstract class PackedTable
{
    public final short[] shortData;
    public final byte[] byteData;
    public final float scale;
    public final String label;

    public PackedTable(short[] shortData, byte[] byteData, float scale, String label)
    {
        this.shortData = shortData.clone();
        this.byteData = byteData.clone();
        this.scale = scale;
        this.label = label;
    }

    // Packs eight 4-bit values, lowest nibble first.
    public static int packEightNibbles(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7)
    {
        // Each argument must fit in 4 bits or it spills into its neighbour; example: 1 through 8
        // in order give 0x87654321.
        return i | (i1 << 4) | (((i3 << 4) | i2) << 8) | (((((i7 << 4) | i6) << 8) | ((i5 << 4) | i4)) << 16);
    }
}
