package unnamed;

/**
 * A list screen whose items are refreshed after work done off the main thread: backgroundWork
 * runs on the IO dispatcher, then (2 seconds later, WorkerSuspendLambda2 kind 1) reloadItems
 * refills the list and updateEmptyState shows the list or its empty layout.
 */
public interface ItemListModel {
    /** The blocking work done before the reload; called on a background thread. */
    void backgroundWork();

    /** Refills the items and notifies the list. */
    void reloadItems();

    /** Shows the empty layout when there are no items, else the list. */
    void updateEmptyState();
}
