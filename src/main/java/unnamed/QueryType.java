/*
 * Stateless type named "Query": every instance equals every other, so hashCode returns one fixed
 * constant. The name and string form come from the descriptor each instance creates.
 */
package unnamed;

public final class QueryType implements Named {
    public static final int TYPE_ID;
    public final QualifiedName2 descriptor = LogLevelRegistry.createLogger("Query", LogNames.DEFAULT);

    static {
        TYPE_ID = 0;
        new QueryType();
    }

    public QueryType() {}

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof QueryType;
    }

    @Override
    public final String getName() {
        return this.descriptor.name;
    }

    @Override
    public final int hashCode() {
        return -54248604;
    }

    @Override
    public final String toString() {
        return this.descriptor.toString();
    }
}
