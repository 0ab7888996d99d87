package unnamed;

import java.util.List;

/**
 * One index of a table as SQLite reports it (PRAGMA index_xinfo): its name, whether it is
 * unique, its columns in index order, and the sort order ("ASC" or "DESC") of each column.
 */
public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public IndexInfo(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }
}
