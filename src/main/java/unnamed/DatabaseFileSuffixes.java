/*
 * Holds the suffixes of SQLite's companion files: the rollback journal, shared memory and
 * write-ahead log.
 */
package unnamed;

public abstract class DatabaseFileSuffixes {
    public static final String[] suffixes;

    public static final String[] getSuffixes() {
        return suffixes;
    }

    static {
        ValuePolicies.workerTag("WrkDbPathHelper");
        suffixes = new String[]{"-journal", "-shm", "-wal"};
    }
}
