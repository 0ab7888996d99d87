// Stand-in for io.github.xilinjia.krdb.internal.interop.realm_decimal128_t (Realm Kotlin cinterop, renamed, a SWIG
// structure): a 128-bit decimal as two 64-bit words, low word first. The data lives in a cell of realmcJNI's handle table; swigCPtr is its handle.
package io.github.xilinjia.krdb.internal.interop;

public class realm_decimal128_t {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;
    // keeps the cell alive while this wrapper is in use
    private final Object cell;

    public realm_decimal128_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
        cell = cPtr == 0L ? null : realmcJNI.hold(cPtr, cMemoryOwn);
    }

    public realm_decimal128_t() {
        this(realmcJNI.alloc(new realmcJNI.Decimal()), true);
    }

    public static long getCPtr(realm_decimal128_t obj) {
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

    public void setW(long[] words) {
        ((realmcJNI.Decimal) realmcJNI.cell(swigCPtr)).w = java.util.Arrays.copyOf(words, 2);
    }

    public long[] getW() {
        return ((realmcJNI.Decimal) realmcJNI.cell(swigCPtr)).w.clone();
    }
}
