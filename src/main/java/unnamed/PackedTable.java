package unnamed;

public abstract class PackedTable
{
    public final short[] shortData;
    public final byte[] byteData;
    public final float scale;
    public final String label;

    public PackedTable(short[] shortData, byte[] byteData, float scale, String label)
    {
        // Both arrays are cloned, so caller changes do not reach the table. A null array throws
        // here.
        this.shortData = shortData.clone();
        this.byteData = byteData.clone();
        this.scale = scale;
        this.label = label;
    }
}
