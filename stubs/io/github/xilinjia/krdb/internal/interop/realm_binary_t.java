// Stand-in for io.github.xilinjia.krdb.internal.interop.realm_binary_t (Realm Kotlin cinterop, renamed, a SWIG
// structure): binary data and its size. The data lives in a cell of realmcJNI's handle table; swigCPtr is its handle.
package io.github.xilinjia.krdb.internal.interop;

public class realm_binary_t {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;
    // keeps the cell alive while this wrapper is in use
    private final Object cell;

    public realm_binary_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
        cell = cPtr == 0L ? null : realmcJNI.hold(cPtr, cMemoryOwn);
    }

    public realm_binary_t() {
        this(realmcJNI.alloc(new realmcJNI.Binary()), true);
    }

    public static long getCPtr(realm_binary_t obj) {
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

    public void setData(byte[] data) {
        ((realmcJNI.Binary) realmcJNI.cell(swigCPtr)).data = data == null ? null : data.clone();
    }

    public byte[] getData() {
        byte[] data = ((realmcJNI.Binary) realmcJNI.cell(swigCPtr)).data;
        long size = getSize();
        return data == null ? new byte[0] : java.util.Arrays.copyOf(data, (int) Math.min(size, data.length));
    }

    public void setSize(long size) {
        ((realmcJNI.Binary) realmcJNI.cell(swigCPtr)).size = size;
    }

    public long getSize() {
        return ((realmcJNI.Binary) realmcJNI.cell(swigCPtr)).size;
    }
}
