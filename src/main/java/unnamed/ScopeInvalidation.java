package unnamed;

/**
 * A composition group waiting to be recomposed, by its location in the slot table (index); waiting
 * groups are taken in ascending location (MultiComparator kind 8).
 */
public final class ScopeInvalidation {
    public final int index;

    public ScopeInvalidation(int index) {
        this.index = index;
    }
}
