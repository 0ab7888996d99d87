package unnamed;

import java.util.List;

/**
 * A filter of a query (Firestore's core Filter): whether a document matches, and the field
 * filters it is made of.
 */
public abstract class QueryFilter {

    public abstract boolean matches(Document document);

    /** getFlattenedFilters: the field filters this filter consists of. */
    public abstract List getRules();
}
