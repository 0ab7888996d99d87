/*
 * Runs a native realm query for its first result and turns that result into an object holder.
 * findFirstObject reads the first match as a link and resolves it through RealmLinks with the
 * stored schema info, parent table and realm. execute calls execute on the holder's current object
 * when one exists.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

public final class RealmQueryResult implements ActionTask, Releasable {
    public final NativeRealm mediator;
    public final ClassifierInfo schemaInfo;
    public final LongPointerWrapper queryPointer;
    public final CanvasDelegate parentTable;

    public RealmQueryResult(long queryHandle, CanvasDelegate config, ClassifierInfo schemaInfo, NativeRealm mediator, LongPointerWrapper queryPointer) {
        // These getClass calls make a null schemaInfo or config fail at once with
        // NullPointerException.
        schemaInfo.getClass();
        config.getClass();
        this.mediator = mediator;
        this.queryPointer = queryPointer;
        this.schemaInfo = schemaInfo;
        this.parentTable = config;
    }

    public final MapStateHolder findFirstObject() {
        realm_value_t value = new realm_value_t();
        // The native call writes the result into value and sets found[0] when a match exists.
        boolean[] found = {false};
        long pointer = this.queryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int initState = RealmConstants.initState;
        realmcJNI.realm_query_find_first(pointer, value.swigCPtr, value, found);
        OffsetRange link;
        // No match gives null instead of throwing.
        if (!found[0]) {
            link = null;
        } else {
            // 10 is the link value type
            if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) != 10) {
                // A result of any other type throws IllegalStateException naming the type that
                // came back.
                throw new IllegalStateException(("Query did not return link but " + realmcJNI.realm_value_t_type_get(value.swigCPtr, value)).toString());
            }
            link = SchemaVersionProvider.readLink(value);
        }
        if (link == null) {
            return null;
        }
        CanvasDelegate configManager = this.parentTable;
        NativeRealm nativeRealm = this.mediator;
        return RealmLinks.resolve(link, this.schemaInfo, configManager, nativeRealm);
    }

    /** Frees the native query; the result cannot be queried again afterwards. */
    @Override
    public final void release() {
        this.queryPointer.release();
    }

    @Override
    public final void execute() {
        MapStateHolder holder = this.findFirstObject();
        // When there is no result, or the holder has no current object, execute does nothing.
        if (holder != null) {
            ManagedRealmObject managed = holder.currentState();
            if (managed != null) {
                managed.execute();
            }
        }
    }
}
