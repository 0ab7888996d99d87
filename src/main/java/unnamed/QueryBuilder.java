/*
 * Builds native database queries without changing existing builders. Appending a query yields a
 * new builder around a new native query pointer, with the same class key, schema, class info and
 * realm. Results come from a lazily computed native pointer, which is made once per builder when
 * buildNativeQuery first needs it. execute runs the wrapper built from that pointer, and snapshot
 * wraps the current query pointer instead.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_query_arg_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class QueryBuilder implements ActionTask, Disposable2 {
    public final NativeRealm core;
    public final long queryPtr;
    public final ClassifierInfo schema;
    public final CanvasDelegate classInfo;
    public final LongPointerWrapper queryPointer;
    public final Lazy nativePointer;

    public QueryBuilder(long queryPtr, CanvasDelegate classInfo, ClassifierInfo schema, NativeRealm core, LongPointerWrapper queryPointer) {
        this.core = core;
        this.queryPtr = queryPtr;
        this.schema = schema;
        this.classInfo = classInfo;
        this.queryPointer = queryPointer;
        // Computed at most once per builder, on the first buildNativeQuery call, then shared by
        // every wrapper it builds.
        this.nativePointer = LazyKt.lazy(new DispatchFunction0(this, (byte) 27));
        // Looks up queryPtr's class on every construction, including builders made by appendQuery.
        core.getCoreConfig().findClassByKey(queryPtr);
    }

    /**
     * Returns the realm's observe action for this builder, passing null as the second argument.
     */
    public static SuspendingAction createResults(QueryBuilder queryBuilder) {
        return queryBuilder.core.getRealmInfo()
                .observe(queryBuilder, null);
    }

    public final QueryBuilder appendQuery(String query, Object... args) {
        FlexibleHolder cleanup = new FlexibleHolder((byte) 1);
        QueryArgs queryArgHolder = QueryArgConverter.convertQueryArgs(cleanup, args);
        realm_query_arg_t nativeArg = queryArgHolder.args;
        int interopCode = RealmConstants.state;
        try {
            // The native call combines the current query with the new text and converted arguments
            // into a new pointer; this builder's own queryPointer is never reassigned.
            LongPointerWrapper newQueryPtr = new LongPointerWrapper<>(realmcJNI.realm_query_append_query(queryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), query, queryArgHolder.count, nativeArg.swigCPtr, nativeArg), false, 2, null);
            QueryBuilder newQueryBuilder = new QueryBuilder(queryPtr, classInfo, schema, core, newQueryPtr);
            return newQueryBuilder;
        } finally {
            // Argument cleanup runs only after the native append returns or throws, so the converted
            // arguments stay alive during the call.
            cleanup.cleanupValues();
        }
    }

    public final QueryBuilder sortBy(String property, SortOrder3 order) {
        // Example: sortBy("age", DESCENDING) appends "TRUEPREDICATE SORT(age DESCENDING)", a
        // match-all predicate that only adds ordering.
        return appendQuery("TRUEPREDICATE SORT(" + property + " " + order.name() + ")");
    }

    public final RealmResultsWrapper buildNativeQuery() {
        return new RealmResultsWrapper(core, (NativePointer) nativePointer.getValue(),
                queryPtr, schema, classInfo);
    }

    @Override
    public final void execute() {
        // A fresh wrapper is built on each call, but the native pointer behind it is reused.
        var noArgOnly = (ActionTask) buildNativeQuery();
        noArgOnly.execute();
    }

    public final RealmQueryResult snapshot() {
        // Uses queryPointer, not the lazy results pointer, so a snapshot never forces that pointer
        // to be computed.
        return new RealmQueryResult(queryPtr, classInfo, schema, core, queryPointer);
    }
}
