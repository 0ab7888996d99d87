package unnamed;

/**
 * A plain mutable holder whose fields start at zero, false and null.
 */
public final class StyleHolder {
    public boolean enabled;
    public boolean resolved;
    public int[] values;
    public int start, end, count, offset, position, index, length, size;
}
