/*
 * Wraps a ResultHolder's future for completion through set or setException, and guards against it
 * being abandoned. A completion the future accepts clears completer, tag and pendingFuture. On
 * finalization, a future still undone fails with a message carrying the tag, and if neither set
 * nor setException ran, pendingFuture is completed with null.
 */
package unnamed;

public final class ResultFuture {
    public ResultHolder completer;
    public Object tag;
    public AbstractFuture2 pendingFuture;
    public boolean completed;

    @Override
    public final void finalize() {
        ResultHolder resolver = completer;
        if (resolver != null) {
            AbstractFuture2 future = resolver.future;
            if (!future.isDone()) {
                future.setException(new DefaultThrowable("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + tag, (byte) 2));
            }
        }
        if (!completed) {
            AbstractFuture2 future2 = pendingFuture;
            if (future2 != null) {
                future2.set(null);
            }
        }
    }

    public final void set(Object value) {
        // Set even when the future rejects the value, so finalize will not complete pendingFuture
        // afterwards.
        completed = true;
        ResultHolder resolver = completer;
        if (resolver != null && resolver.future.set(value)) {
            tag = null;
            completer = null;
            pendingFuture = null;
        }
    }

    public final void setException(Throwable throwable) {
        completed = true;
        ResultHolder resolver = completer;
        if (resolver != null && resolver.future.setException(throwable)) {
            tag = null;
            completer = null;
            pendingFuture = null;
        }
    }
}
