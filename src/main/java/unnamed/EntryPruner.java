package unnamed;

/**
 * Prunes a collection of entries in place (dispatch) and tells whether two entries count as the
 * same (matches).
 */
public interface EntryPruner {
    void dispatch(WrappedCollection entries);

    boolean matches(Object o, Object o1);
}
