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
    /** Raised by each writer opened, so that iterators can tell the table changed under them. */
    public int version;

    public final Protected openReader() {
        this.readers++;
        return new Protected(this);
    }

    public final Mutation openWriter() {
        this.version++;
        return new Mutation(this);
    }

    /** Fails unless row is a group in use. */
    public final void validateRow(int row) {
        CompatUtils.checkIndex(row, this.size);
    }

    /** Group index of an anchor; a negative location counts from the end of the table. */
    public final int anchorIndex(SourceLocation anchor) {
        int location = anchor.location;
        return location < 0 ? this.size + location : location;
    }
}
