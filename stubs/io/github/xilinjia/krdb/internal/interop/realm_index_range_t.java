// Stand-in for io.github.xilinjia.krdb.internal.interop.realm_index_range_t (Realm Kotlin cinterop, renamed, a SWIG
// structure): a range of indices, from (inclusive) to (exclusive). The data lives in a cell of realmcJNI's handle table; swigCPtr is its handle.
package io.github.xilinjia.krdb.internal.interop;

public class realm_index_range_t {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;
    // keeps the cell alive while this wrapper is in use
    private final Object cell;

    public realm_index_range_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
        cell = cPtr == 0L ? null : realmcJNI.hold(cPtr, cMemoryOwn);
    }

    public realm_index_range_t() {
        this(realmcJNI.alloc(new realmcJNI.Range()), true);
    }

    public static long getCPtr(realm_index_range_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    public synchronized void delete() {
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                realmcJNI.free(swigCPtr);
            }
            swigCPtr = 0L;
        }
    }

    public long getFrom() {
        return realmcJNI.realm_index_range_t_from_get(swigCPtr, this);
    }

    public long getTo() {
        return realmcJNI.realm_index_range_t_to_get(swigCPtr, this);
    }
}
