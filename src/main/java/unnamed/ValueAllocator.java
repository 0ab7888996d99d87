package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_object_id_t;
import io.github.xilinjia.krdb.internal.interop.realm_uuid_t;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

/**
 * Builds the native values of object ids and UUIDs from their raw bytes, for a write to a stored
 * object. The engine takes each byte as an unsigned value.
 */
public final class ValueAllocator {
    public static final ValueAllocator DEFAULT = new ValueAllocator();

    private ValueAllocator() {
    }

    /** An object-id value (type 9) from its 12 bytes. */
    public realm_value_t objectIdValue(byte[] bytes) {
        realm_object_id_t id = new realm_object_id_t();
        id.setBytes(unsigned(bytes));
        realm_value_t value = new realm_value_t();
        value.setType(9);
        realmcJNI.realm_value_t_object_id_set(value.swigCPtr, value, id.swigCPtr, id);
        return value;
    }

    /** A UUID value (type 11) from its 16 bytes. */
    public realm_value_t uuidValue(byte[] bytes) {
        realm_uuid_t uuid = new realm_uuid_t();
        uuid.setBytes(unsigned(bytes));
        realm_value_t value = new realm_value_t();
        value.setType(11);
        realmcJNI.realm_value_t_uuid_set(value.swigCPtr, value, uuid.swigCPtr, uuid);
        return value;
    }

    private static short[] unsigned(byte[] bytes) {
        short[] result = new short[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = (short) (bytes[i] & 0xFF);
        }
        return result;
    }
}
