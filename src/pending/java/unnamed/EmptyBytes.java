package unnamed;

public abstract class EmptyBytes {
    /**
     * One shared reader over a zero-length array, with both bounds zero.
     */
    public static final ByteArrayReader emptySlice = new ByteArrayReader(new byte[0], 0, 0);
}
