/*
 * Linked node pairing a thread with the next node; the no-argument constructor records the current
 * thread via AbstractFuture3.ATOMIC_HELPER, and the int one leaves it null.
 */
package unnamed;

public final class ThreadNode {
    // Node created without registering the current thread.
    public static final ThreadNode UNOWNED = new ThreadNode(0);
    public volatile Thread owner;
    public volatile ThreadNode next;

    public ThreadNode() {
        Thread currentThread = Thread.currentThread();
        AbstractFuture3.ATOMIC_HELPER.setWaiter(this, currentThread);
    }

    public ThreadNode(int unused) {}
}
