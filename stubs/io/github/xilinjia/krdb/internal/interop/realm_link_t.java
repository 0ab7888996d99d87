// Stand-in for io.github.xilinjia.krdb.internal.interop.realm_link_t (Realm Kotlin cinterop, renamed, a SWIG
// structure): a link: the target class key and object key. The data lives in a cell of realmcJNI's handle table; swigCPtr is its handle.
package io.github.xilinjia.krdb.internal.interop;

public class realm_link_t {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;
    // keeps the cell alive while this wrapper is in use
    private final Object cell;

    public realm_link_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
        cell = cPtr == 0L ? null : realmcJNI.hold(cPtr, cMemoryOwn);
    }

    public realm_link_t() {
        this(realmcJNI.alloc(new realmcJNI.Link()), true);
    }

    public static long getCPtr(realm_link_t obj) {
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

    public long getTarget_table() {
        return ((realmcJNI.Link) realmcJNI.cell(swigCPtr)).targetTable;
    }

    public long getTarget() {
        return ((realmcJNI.Link) realmcJNI.cell(swigCPtr)).target;
    }
}
