package unnamed;

import java.util.List;

/**
 * The first result of a query being watched: every item, with no deletions, insertions or
 * changes to report yet.
 */
public final class TaggedSource implements RealmSource {
    public final List list;

    public TaggedSource(List list) {
        this.list = list;
    }

    @Override
    public List items() {
        return this.list;
    }
}
