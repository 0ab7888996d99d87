package unnamed;

public final class QueryWrapper extends QueryBase {
    public final Query query;

    public QueryWrapper(Query query) {
        // A null query fails here, so hashCode can call query.hashCode without a null check.
        query.getClass();
        this.query = query;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof QueryWrapper)) return false;
        QueryWrapper queryWrapper = (QueryWrapper) object;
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
}
