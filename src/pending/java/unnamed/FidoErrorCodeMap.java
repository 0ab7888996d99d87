package unnamed;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

/**
 * Maps each FIDO ErrorCode to an ErrorCodeValue, iterating in the order the entries are listed.
 */
public abstract class FidoErrorCodeMap {
    public static final LinkedHashMap errorCodeMap;

    static {
        ClassEntry[] entries = {new ClassEntry(ErrorCode.UNKNOWN_ERR, new ErrorCodeValue((byte) 26)), new ClassEntry(ErrorCode.ABORT_ERR, new ErrorCodeValue((byte) 0)), new ClassEntry(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new ErrorCodeValue((byte) 16)), new ClassEntry(ErrorCode.CONSTRAINT_ERR, new ErrorCodeValue((byte) 1)), new ClassEntry(ErrorCode.DATA_ERR, new ErrorCodeValue((byte) 3)), new ClassEntry(ErrorCode.INVALID_STATE_ERR, new ErrorCodeValue((byte) 10)), new ClassEntry(ErrorCode.ENCODING_ERR, new ErrorCodeValue((byte) 4)), new ClassEntry(ErrorCode.NETWORK_ERR, new ErrorCodeValue((byte) 12)), new ClassEntry(ErrorCode.NOT_ALLOWED_ERR, new ErrorCodeValue((byte) 14)), new ClassEntry(ErrorCode.NOT_SUPPORTED_ERR, new ErrorCodeValue((byte) 17)), new ClassEntry(ErrorCode.SECURITY_ERR, new ErrorCodeValue((byte) 22)), new ClassEntry(ErrorCode.TIMEOUT_ERR, new ErrorCodeValue((byte) 24))};
        // Capacity is sized for the 12 entries; change the count if entries are added or removed.
        LinkedHashMap linkedHashMap = new LinkedHashMap(CapacityMath.capacityFor(12));
        Checks3.putEntries(linkedHashMap, entries);
        errorCodeMap = linkedHashMap;
    }
}
