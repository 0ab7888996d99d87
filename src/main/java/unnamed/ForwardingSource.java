/*
 * A base for StreamSource wrappers: read3, timeout and close all go straight to the wrapped
 * source, and subclasses override read3 or close to intercept. The delegate and the read target
 * are checked through getClass, which throws NullPointerException early when either is null.
 */
package unnamed;

public abstract class ForwardingSource implements StreamSource {
    public final StreamSource delegate;

    public ForwardingSource(StreamSource delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public long read3(Buffer4 out, long byteCount) {
        out.getClass();
        return this.delegate.read3(out, byteCount);
    }

    @Override
    public final Timeout2 timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        } catch (Throwable e) {
            // Whatever close throws, checked or unchecked, propagates without wrapping.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
