package unnamed;

/**
 * The shared empty collections under the names their callers read: INSTANCE is the empty set,
 * and LIST, EMPTY_LIST and EMPTY the empty list.
 */
public final class EmptyCollections {
    public static final EmptySets INSTANCE = EmptySets.INSTANCE;
    public static final EmptyList LIST = EmptyList.INSTANCE;
    public static final EmptyList EMPTY_LIST = EmptyList.INSTANCE;
    public static final EmptyList EMPTY = EmptyList.INSTANCE;

    private EmptyCollections() {
    }
}
