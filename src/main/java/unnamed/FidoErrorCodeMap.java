/*
 * Fills a static lookup table once, at class load, pairing each FIDO error code with a credential
 * DomError instance that every lookup then shares.
 */
package unnamed;

import androidx.credentials.exceptions.domerrors.*;
import androidx.credentials.exceptions.domerrors.UnknownError;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

/**
 * Maps each FIDO ErrorCode to its DomError, iterating in the order the entries are listed.
 */
public abstract class FidoErrorCodeMap {
    public static final LinkedHashMap errorCodeMap;

    static {
        // Twelve pairs; most error names match directly, but ATTESTATION_NOT_PRIVATE_ERR maps to
        // NotReadableError.
        Pair2[] entries = {new Pair2(ErrorCode.UNKNOWN_ERR, new UnknownError()), new Pair2(ErrorCode.ABORT_ERR, new AbortError()), new Pair2(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new NotReadableError()), new Pair2(ErrorCode.CONSTRAINT_ERR, new ConstraintError()), new Pair2(ErrorCode.DATA_ERR, new DataError()), new Pair2(ErrorCode.INVALID_STATE_ERR, new InvalidStateError()), new Pair2(ErrorCode.ENCODING_ERR, new EncodingError()), new Pair2(ErrorCode.NETWORK_ERR, new NetworkError()), new Pair2(ErrorCode.NOT_ALLOWED_ERR, new NotAllowedError()), new Pair2(ErrorCode.NOT_SUPPORTED_ERR, new NotSupportedError()), new Pair2(ErrorCode.SECURITY_ERR, new SecurityError()), new Pair2(ErrorCode.TIMEOUT_ERR, new TimeoutError())};
        // The capacity is computed from the literal 12, which must be kept equal to the number of
        // entries above.
        LinkedHashMap linkedHashMap = new LinkedHashMap(CapacityMath.capacityFor(12));
        Checks3.putEntries(linkedHashMap, entries);
        errorCodeMap = linkedHashMap;
    }
}
