/*
 * Node holder with one public mutable field, lastResult, that holds a SyncResult.
 */
package unnamed;

public final class SyncState extends DelegatingNodeHolder {
    public SyncResult lastResult;
}
