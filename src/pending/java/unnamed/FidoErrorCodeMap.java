package unnamed;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

/**
 * Maps each FIDO ErrorCode to an ErrorCodeValue, iterating in the order the entries are listed.
 */
public abstract class FidoErrorCodeMap {
    public static final LinkedHashMap errorCodeMap;

    static {
        Pair2[] entries = {new Pair2(ErrorCode.UNKNOWN_ERR, new ErrorCodeValue((byte) 26)), new Pair2(ErrorCode.ABORT_ERR, new ErrorCodeValue((byte) 0)), new Pair2(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new ErrorCodeValue((byte) 16)), new Pair2(ErrorCode.CONSTRAINT_ERR, new ErrorCodeValue((byte) 1)), new Pair2(ErrorCode.DATA_ERR, new ErrorCodeValue((byte) 3)), new Pair2(ErrorCode.INVALID_STATE_ERR, new ErrorCodeValue((byte) 10)), new Pair2(ErrorCode.ENCODING_ERR, new ErrorCodeValue((byte) 4)), new Pair2(ErrorCode.NETWORK_ERR, new ErrorCodeValue((byte) 12)), new Pair2(ErrorCode.NOT_ALLOWED_ERR, new ErrorCodeValue((byte) 14)), new Pair2(ErrorCode.NOT_SUPPORTED_ERR, new ErrorCodeValue((byte) 17)), new Pair2(ErrorCode.SECURITY_ERR, new ErrorCodeValue((byte) 22)), new Pair2(ErrorCode.TIMEOUT_ERR, new ErrorCodeValue((byte) 24))};
        // Capacity is sized for the 12 entries; change the count if entries are added or removed.
        LinkedHashMap linkedHashMap = new LinkedHashMap(CapacityMath.capacityFor(12));
        Checks3.putEntries(linkedHashMap, entries);
        errorCodeMap = linkedHashMap;
    }
}
