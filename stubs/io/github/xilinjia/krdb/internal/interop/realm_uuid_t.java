// Stand-in for io.github.xilinjia.krdb.internal.interop.realm_uuid_t (Realm Kotlin cinterop, renamed, a SWIG
// structure): a UUID: 16 bytes, each held in a short. The data lives in a cell of realmcJNI's handle table; swigCPtr is its handle.
package io.github.xilinjia.krdb.internal.interop;

public class realm_uuid_t {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;
    // keeps the cell alive while this wrapper is in use
    private final Object cell;

    public realm_uuid_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
        cell = cPtr == 0L ? null : realmcJNI.hold(cPtr, cMemoryOwn);
    }

    public realm_uuid_t() {
        this(realmcJNI.alloc(new realmcJNI.Bytes()), true);
    }

    public static long getCPtr(realm_uuid_t obj) {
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

    public void setBytes(short[] bytes) {
        ((realmcJNI.Bytes) realmcJNI.cell(swigCPtr)).bytes = bytes.clone();
    }

    public short[] getBytes() {
        short[] bytes = ((realmcJNI.Bytes) realmcJNI.cell(swigCPtr)).bytes;
        return bytes == null ? new short[16] : bytes.clone();
    }
}
