package unnamed;

import java.util.Comparator;

/**
 * The order of a query's documents (kind 0, PersistentSortedSet.create): the query's comparator
 * first, and documents it finds equal by their keys.
 */
public final class ComparatorHolder implements Comparator {
    public final Comparator comparator;
    public final byte kind;

    public ComparatorHolder(Comparator comparator, byte kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int order = this.comparator.compare(first, second);
        return order != 0 ? order : DocumentKey.COMPARATOR.compare(((Document) first).key, ((Document) second).key);
    }
}
