// Stand-in for io.github.xilinjia.krdb.internal.interop.realm_value_t (Realm Kotlin cinterop, renamed, a SWIG
// structure): a value: a type code and one typed payload. The data lives in a cell of realmcJNI's handle table; swigCPtr is its handle.
package io.github.xilinjia.krdb.internal.interop;

public class realm_value_t {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;
    // keeps the cell alive while this wrapper is in use
    private final Object cell;

    public realm_value_t(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
        cell = cPtr == 0L ? null : realmcJNI.hold(cPtr, cMemoryOwn);
    }

    public realm_value_t() {
        this(realmcJNI.alloc(new realmcJNI.Val()), true);
    }

    public static long getCPtr(realm_value_t obj) {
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

    public void setType(int type) {
        realmcJNI.realm_value_t_type_set(swigCPtr, this, type);
    }

    public int getType() {
        return realmcJNI.realm_value_t_type_get(swigCPtr, this);
    }

    public void setLink(realm_link_t link) {
        realmcJNI.realm_value_t_link_set(swigCPtr, this, realm_link_t.getCPtr(link), link);
    }

    public realm_link_t getLink() {
        return new realm_link_t(realmcJNI.realm_value_t_link_get(swigCPtr, this), true);
    }

    public realm_timestamp_t getTimestamp() {
        return new realm_timestamp_t(realmcJNI.realm_value_t_timestamp_get(swigCPtr, this), true);
    }

    public realm_binary_t getBinary() {
        return new realm_binary_t(realmcJNI.realm_value_t_binary_get(swigCPtr, this), true);
    }

    public realm_decimal128_t getDecimal128() {
        return new realm_decimal128_t(realmcJNI.realm_value_t_decimal128_get(swigCPtr, this), true);
    }

    public realm_object_id_t getObject_id() {
        return new realm_object_id_t(realmcJNI.realm_value_t_object_id_get(swigCPtr, this), true);
    }

    public realm_uuid_t getUuid() {
        return new realm_uuid_t(realmcJNI.realm_value_t_uuid_get(swigCPtr, this), true);
    }
}
