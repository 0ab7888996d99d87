package unnamed;

/**
 * The slot table of a composer copy: groups of five ints each (key, info bits, parent index, size,
 * data anchor) and the data slots the groups point into. Readers are counted while open.
 */
public final class TableData {
    public int[] groups = new int[0];
    /** Number of groups in use. */
    public int size;
    public Object[] slots = new Object[0];
    public int slotsSize;
    public int readers;

    public final Protected openReader() {
        this.readers++;
        return new Protected(this);
    }

    /** Group index of an anchor; a negative location counts from the end of the table. */
    public final int anchorIndex(SourceLocation anchor) {
        int location = anchor.location;
        return location < 0 ? this.size + location : location;
    }
}
