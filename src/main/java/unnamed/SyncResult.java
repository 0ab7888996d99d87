package unnamed;

/**
 * A sync's result, as SyncState keeps the most recent one; it declares no members of its own.
 */
public final class SyncResult {
}
