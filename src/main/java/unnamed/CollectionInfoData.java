package unnamed;

/**
 * The collection info a scrollable list reports to accessibility: how many rows and columns it
 * has (a vertical list of n items is n rows of 1 column; -1 when a count is unknown).
 */
public final class CollectionInfoData {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfoData(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
