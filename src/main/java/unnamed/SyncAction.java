/*
 * Enumerates the three kinds of sync action the code distinguishes.
 */
package unnamed;

public enum SyncAction {
    PURCHASE,
    RESTORE,
    SILENT_SYNC;
}
