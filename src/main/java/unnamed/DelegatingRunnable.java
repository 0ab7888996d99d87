/*
 * Runnable future that, when run, passes its delegate to setFuture; describe reports the delegate
 * and clearDelegate drops it.
 */
package unnamed;

public final class DelegatingRunnable extends CancellableFutureBase implements Runnable {
    public ListenableFuture delegate;

    @Override
    public final String describe() {
        ListenableFuture current = this.delegate;
        return current != null ? "delegate=[" + current + "]" : null;
    }

    @Override
    public final void clearDelegate() {
        this.delegate = null;
    }

    @Override
    public final void run() {
        // One read keeps the null check and the call on the same reference.
        ListenableFuture current = this.delegate;
        if (current != null) {
            this.setFuture(current);
        }

    }
}
