/*
 * Base ByteSink that forwards write, flush, close and timeout to a wrapped sink, so subclasses can
 * override just the calls they intercept.
 */
package unnamed;

public abstract class ForwardingSink2 implements ByteSink {
    public final ByteSink delegate;

    public ForwardingSink2(ByteSink byteSink) {
        // getClass() works as a null check, so a null delegate fails here at construction.
        byteSink.getClass();
        this.delegate = byteSink;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final Timeout2 timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // Renders as the subclass's simple name followed by the delegate in parentheses.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write2(Buffer4 buffer4, long byteCount) {
        // A null buffer fails before anything reaches the delegate.
        buffer4.getClass();
        this.delegate.write2(buffer4, byteCount);
    }
}
