/*
 * Linked waiter node for AbstractFuture that records which thread is blocked on a future.
 */
package unnamed;

public final class WaiterNode {
    /**
     * Sentinel built through the int constructor, so its thread stays null.
     */
    public static final WaiterNode UNINITIALIZED = new WaiterNode(0);

    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        // Stores the current thread through the future's atomic helper, so it is visible to the
        // thread that completes the future.
        AbstractFuture.helper.casThread(this, Thread.currentThread());
    }

    /**
     * The int argument only picks this overload, which skips the thread store.
     */
    public WaiterNode(int i) {
    }
}
