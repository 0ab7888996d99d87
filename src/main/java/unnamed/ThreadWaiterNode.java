/*
 * Waiter list node; the no-arg constructor records the creating thread, the int one builds the
 * ownerless SENTINEL.
 */
package unnamed;

public final class ThreadWaiterNode {

    public static final ThreadWaiterNode SENTINEL = new ThreadWaiterNode(0);
    public volatile Thread owner;
    public volatile ThreadWaiterNode next;

    public ThreadWaiterNode() {
        this.owner = Thread.currentThread();
    }

    public ThreadWaiterNode(int sentinel) {}
}
