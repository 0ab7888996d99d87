package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the native value of a primitive RealmAny into column columnKey of objectRef. Every kind
 * (one per call site: 0 and 1 for imports, 4 and 5 for VMTrack's setters) does the same write.
 */
public final class RealmAnyPrimitiveSetter implements Function1 {
    public final ManagedRealmObject objectRef;
    public final long columnKey;
    public final byte kind;

    public RealmAnyPrimitiveSetter(ManagedRealmObject objectRef, long columnKey, byte kind) {
        this.objectRef = objectRef;
        this.columnKey = columnKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        realm_value_t value = (realm_value_t) obj;
        long objectPtr = this.objectRef.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        realmcJNI.realm_set_value(objectPtr, this.columnKey, value.swigCPtr, value, false);
        return Unit.INSTANCE;
    }
}
