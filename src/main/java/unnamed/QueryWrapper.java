/*
 * Adapts a Query to QueryBase by forwarding target, matching, ordering, path and limit to it.
 * Equality and hash depend only on the wrapped query.
 */
package unnamed;

public final class QueryWrapper extends QueryBase {
    public final Query query;

    public QueryWrapper(Query query) {
        // Forces a NullPointerException for a null query at construction, so later methods can
        // dereference it without checks.
        query.getClass();
        this.query = query;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof QueryWrapper)) return false;
        QueryWrapper queryWrapper = (QueryWrapper) object;
        // Two wrappers are equal exactly when their queries are equal.
        if (!ComposeParcelUtils.nullSafeEquals(this.query, queryWrapper.query)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public String toString() {
        Query query = this.query;
        return "QueryWrapper(query=" + query + ")";
    }

    @Override
    public ParcelReader2 toTarget() {
        return this.query.toTarget();
    }

    @Override
    public boolean matches(Document document) {
        return this.query.matchesDocument(document);
    }

    @Override
    public java.util.Comparator getComparator() {
        return this.query.getComparator();
    }

    @Override
    public Path2 getPath() {
        return this.query.path;
    }

    @Override
    public long getLimit() {
        return this.query.limit;
    }
}
