/*
 * Lists the sync socket error kinds, each tied to a fixed numeric code.
 */
package unnamed;

public enum SyncSocketErrorCode implements ErrorType {
    RLM_ERR_SYNC_SOCKET_SUCCESS(0),
    RLM_ERR_SYNC_SOCKET_OPERATION_ABORTED(1027),
    RLM_ERR_SYNC_SOCKET_RUNTIME(1000),
    RLM_ERR_SYNC_SOCKET_OUT_OF_MEMORY(1003),
    RLM_ERR_SYNC_SOCKET_ADDRESS_SPACE_EXHAUSTED(1005),
    RLM_ERR_SYNC_SOCKET_CONNECTION_CLOSED(1030),
    RLM_ERR_SYNC_SOCKET_NOT_SUPPORTED(2001),
    RLM_ERR_SYNC_SOCKET_INVALID_ARGUMENT(3000),;

    public final short code;

    SyncSocketErrorCode(int code) {
        // Every code fits in a short, the largest being 3000, so narrowing loses nothing and
        // getCode widens the value back. The declaration order is not numeric, so ordinal()
        // differs from code.
        this.code = (short) code;
    }

    public final int getCode() {
        return code;
    }
}
