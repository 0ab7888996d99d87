/*
 * Shares two static SimpleWrapper instances; release() does nothing unless a subclass overrides
 * it.
 */
package unnamed;

public abstract class LockBase {
    public static final SimpleWrapper READ_LOCK = new SimpleWrapper();
    public static final SimpleWrapper WRITE_LOCK = new SimpleWrapper();

    public void release() {
    }
}
