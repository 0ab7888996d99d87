package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_query_arg_t;

/** Query arguments in the engine's form: count arguments in the array args. */
public final class QueryArgs {
    public final long count;
    public final realm_query_arg_t args;

    public QueryArgs(long count, realm_query_arg_t args) {
        this.count = count;
        this.args = args;
    }
}
