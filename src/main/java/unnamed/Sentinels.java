package unnamed;

public abstract class Sentinels {
    public static final ArrayStorage EMPTY = new ArrayStorage(0);
    /** Stands in a slot for a value that is absent; compared by identity only. */
    public static final Object NONE = new Object();
}
