// Stand-in for io.github.xilinjia.krdb.internal.interop.realm_query_arg_t (Realm Kotlin cinterop, renamed, a SWIG
// structure): one query argument: a count of values, a list flag and the values. The data lives in a cell of realmcJNI's handle table; swigCPtr is its handle.
package io.github.xilinjia.krdb.internal.interop;

public class realm_query_arg_t {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;
    // keeps the cell alive while this wrapper is in use
    private final Object cell;

    public realm_query_arg_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
        cell = cPtr == 0L ? null : realmcJNI.hold(cPtr, cMemoryOwn);
    }

    public realm_query_arg_t() {
        this(realmcJNI.alloc(new realmcJNI.QueryArg()), true);
    }

    public static long getCPtr(realm_query_arg_t obj) {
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

    public void setNb_args(long count) {
        ((realmcJNI.QueryArg) realmcJNI.cell(swigCPtr)).nbArgs = count;
    }

    public void setIs_list(boolean isList) {
        ((realmcJNI.QueryArg) realmcJNI.cell(swigCPtr)).isList = isList;
    }

    public void setArg(realm_value_t values) {
        ((realmcJNI.QueryArg) realmcJNI.cell(swigCPtr)).arg = realm_value_t.getCPtr(values);
    }
}
