package unnamed;

/**
 * Why events were dropped before upload. The ordinal is the code stored in the event store's
 * log_event_dropped table, so the order must not change.
 */
public enum FailureReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
