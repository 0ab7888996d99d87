package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The named error codes of the database core (realm_errno values), each with its native code.
 * AppUtils.fromValue finds the constant of a code; codes not listed here stay unnamed and
 * AppErrorFactory wraps them in DefaultErrorType.
 */
public enum ErrorRegistry implements ErrorType {
    RLM_ERR_NONE(0),
    RLM_ERR_RUNTIME(1000),
    RLM_ERR_RANGE_ERROR(1001),
    RLM_ERR_BROKEN_INVARIANT(1002),
    RLM_ERR_OUT_OF_MEMORY(1003),
    RLM_ERR_OUT_OF_DISK_SPACE(1004),
    RLM_ERR_ADDRESS_SPACE_EXHAUSTED(1005),
    RLM_ERR_MAXIMUM_FILE_SIZE_EXCEEDED(1006),
    RLM_ERR_INCOMPATIBLE_SESSION(1007),
    RLM_ERR_INCOMPATIBLE_LOCK_FILE(1008),
    RLM_ERR_INVALID_QUERY(1009),
    RLM_ERR_BAD_VERSION(1010),
    RLM_ERR_UNSUPPORTED_FILE_FORMAT_VERSION(1011),
    RLM_ERR_MULTIPLE_SYNC_AGENTS(1012),
    RLM_ERR_OBJECT_ALREADY_EXISTS(1013),
    RLM_ERR_NOT_CLONABLE(1014),
    RLM_ERR_BAD_CHANGESET(1015),
    RLM_ERR_SUBSCRIPTION_FAILED(1016),
    RLM_ERR_FILE_OPERATION_FAILED(1017),
    RLM_ERR_FILE_PERMISSION_DENIED(1018),
    RLM_ERR_FILE_NOT_FOUND(1019),
    RLM_ERR_FILE_ALREADY_EXISTS(1020),
    RLM_ERR_INVALID_DATABASE(1021),
    RLM_ERR_DECRYPTION_FAILED(1022),
    RLM_ERR_INCOMPATIBLE_HISTORIES(1023),
    RLM_ERR_FILE_FORMAT_UPGRADE_REQUIRED(1024),
    RLM_ERR_SCHEMA_VERSION_MISMATCH(1025),
    RLM_ERR_NO_SUBSCRIPTION_FOR_WRITE(1026),
    RLM_ERR_OPERATION_ABORTED(1027),
    RLM_ERR_AUTO_CLIENT_RESET_FAILED(1028),
    RLM_ERR_BAD_SYNC_PARTITION_VALUE(1029),
    RLM_ERR_CONNECTION_CLOSED(1030),
    RLM_ERR_LOGIC(2000),
    RLM_ERR_NOT_SUPPORTED(2001),
    RLM_ERR_INVALID_ARGUMENT(3000);

    /** Each constant under its native code. */
    public static final Map registry = new HashMap();

    static {
        for (ErrorRegistry value : values()) {
            registry.put(value.code, value);
        }
    }

    public final int code;

    ErrorRegistry(int code) {
        this.code = code;
    }
}
