// Stand-in for io.github.xilinjia.krdb.internal.interop.realm_timestamp_t (Realm Kotlin cinterop, renamed, a SWIG
// structure): a timestamp: seconds and nanoseconds. The data lives in a cell of realmcJNI's handle table; swigCPtr is its handle.
package io.github.xilinjia.krdb.internal.interop;

public class realm_timestamp_t implements Timestamp {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;
    // keeps the cell alive while this wrapper is in use
    private final Object cell;

    public realm_timestamp_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
        cell = cPtr == 0L ? null : realmcJNI.hold(cPtr, cMemoryOwn);
    }

    public realm_timestamp_t() {
        this(realmcJNI.alloc(new realmcJNI.Timestamp()), true);
    }

    public static long getCPtr(realm_timestamp_t obj) {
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

    public void setSeconds(long seconds) {
        ((realmcJNI.Timestamp) realmcJNI.cell(swigCPtr)).seconds = seconds;
    }

    @Override
    public long getSeconds() {
        return ((realmcJNI.Timestamp) realmcJNI.cell(swigCPtr)).seconds;
    }

    public void setNanoseconds(int nanoseconds) {
        ((realmcJNI.Timestamp) realmcJNI.cell(swigCPtr)).nanos = nanoseconds;
    }

    public int getNanoseconds() {
        return ((realmcJNI.Timestamp) realmcJNI.cell(swigCPtr)).nanos;
    }

    @Override
    public int getNanoSeconds() {
        return getNanoseconds();
    }
}
