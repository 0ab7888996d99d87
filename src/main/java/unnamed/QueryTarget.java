package unnamed;

import java.util.List;

/**
 * What a query asks the backend for (Firestore's core Target): documents under path (or of
 * collectionGroup), filtered, in order, up to limit, between the optional bounds.
 */
public final class QueryTarget {
    public final Path2 path;
    public final String collectionGroup;
    public final List filters;
    public final List orderBy;
    public final long limit;
    public final InclusiveBound startAt;
    public final InclusiveBound endAt;

    public QueryTarget(Path2 path, String collectionGroup, List filters, List orderBy, long limit, InclusiveBound startAt, InclusiveBound endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.orderBy = orderBy;
        this.limit = limit;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueryTarget)) {
            return false;
        }
        QueryTarget other = (QueryTarget) o;
        return this.limit == other.limit
                && this.orderBy.equals(other.orderBy)
                && this.filters.equals(other.filters)
                && this.path.equals(other.path)
                && ComposeParcelUtils.nullSafeEquals(this.collectionGroup, other.collectionGroup)
                && ComposeParcelUtils.nullSafeEquals(this.startAt, other.startAt)
                && ComposeParcelUtils.nullSafeEquals(this.endAt, other.endAt);
    }

    @Override
    public final int hashCode() {
        int result = this.orderBy.hashCode();
        result = result * 31 + (this.collectionGroup != null ? this.collectionGroup.hashCode() : 0);
        result = result * 31 + this.filters.hashCode();
        result = result * 31 + this.path.hashCode();
        result = result * 31 + (int) (this.limit ^ (this.limit >>> 32));
        result = result * 31 + (this.startAt != null ? this.startAt.hashCode() : 0);
        return result * 31 + (this.endAt != null ? this.endAt.hashCode() : 0);
    }

    /** For example "Query(rooms where a == 1 order by a, __name__)". */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Query(");
        builder.append(this.path.join());
        if (this.collectionGroup != null) {
            builder.append(" collectionGroup=").append(this.collectionGroup);
        }
        if (!this.filters.isEmpty()) {
            builder.append(" where ");
            for (int i = 0; i < this.filters.size(); i++) {
                if (i > 0) {
                    builder.append(" and ");
                }
                builder.append(this.filters.get(i));
            }
        }
        if (!this.orderBy.isEmpty()) {
            builder.append(" order by ");
            for (int i = 0; i < this.orderBy.size(); i++) {
                if (i > 0) {
                    builder.append(", ");
                }
                builder.append(this.orderBy.get(i));
            }
        }
        builder.append(")");
        return builder.toString();
    }

    /**
     * The id the local store keys this target by, in the form LocalSerializer rebuilds from a
     * stored target: path, "|cg:" group, "|f:" filters, "|ob:" each ordering field with asc/desc,
     * "|l:" limit, "|lb:"/"|ub:" bounds. For example "rooms|f:|ob:__name__asc".
     */
    public final String canonicalId() {
        StringBuilder builder = new StringBuilder(this.path.join());
        if (this.collectionGroup != null) {
            builder.append("|cg:").append(this.collectionGroup);
        }
        builder.append("|f:");
        for (Object filter : this.filters) {
            builder.append(filter);
        }
        builder.append("|ob:");
        for (VersionedKey order : (List<VersionedKey>) this.orderBy) {
            builder.append(order.key.canonicalString()).append(order.index == 1 ? "asc" : "desc");
        }
        if (this.limit != -1) {
            builder.append("|l:").append(this.limit);
        }
        if (this.startAt != null) {
            builder.append("|lb:").append(this.startAt.inclusive ? "b:" : "a:").append(this.startAt.formatPositions());
        }
        if (this.endAt != null) {
            builder.append("|ub:").append(this.endAt.inclusive ? "a:" : "b:").append(this.endAt.formatPositions());
        }
        return builder.toString();
    }
}
