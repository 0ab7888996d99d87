package unnamed;

/**
 * Mutable integer margins for four sides; all start at zero.
 */
public final class Margins {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
