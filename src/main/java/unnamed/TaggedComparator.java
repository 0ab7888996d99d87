package unnamed;

import java.util.Comparator;

/**
 * Comparator whose ordering is picked by tag. Tag 4 orders realm properties (PropertyInfo) for
 * the engine's schema: stored properties first, computed ones (linking objects) after them,
 * keeping the given order within each group. Other tags use the values' natural ordering.
 */
public final class TaggedComparator implements Comparator {
    public final byte tag;

    public TaggedComparator(byte tag) {
        this.tag = tag;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.tag) {
            case 4:
                return Boolean.compare(((PropertyInfo) first).isLinkingObjects, ((PropertyInfo) second).isLinkingObjects);
            default:
                return ((Comparable) first).compareTo(second);
        }
    }
}
