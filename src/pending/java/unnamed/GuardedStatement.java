/*
 * Wraps a Statement so that each operation first checks that the shared holder has not been
 * recycled and that the caller runs on the thread that built this wrapper. Only after both checks
 * pass is the call forwarded to the delegate. A failed check raises through ColorFactory.fail with
 * code 21 before the delegate is touched.
 */
package unnamed;

public final class GuardedStatement implements Statement {
    public final ThreadLocalValue holder;
    public final Statement delegate;

    public final long ownerThreadId;

    public GuardedStatement(ThreadLocalValue holder, Statement delegate) {
        delegate.getClass();
        this.holder = holder;
        this.delegate = delegate;
        // The owner thread is fixed here; a statement built on one thread and used on another
        // fails every later call, close included.
        ownerThreadId = LocalMapConfig.currentThreadId();
    }

    private void checkThrowIllegalState() {
        // The recycled check comes first, so a recycled statement used from another thread reports
        // the recycling.
        if (holder.recycled.get()) {
            ColorFactory.fail(21, "Statement is recycled");
            throw null;
        }
        if (ownerThreadId != LocalMapConfig.currentThreadId()) {
            ColorFactory.fail(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    @Override
    public void bindBlob(byte[] bytes, int index) {
        checkThrowIllegalState();
        delegate.bindBlob(bytes, index);
    }

    @Override
    public void close() {
        // Anything thrown by the check or by the delegate's close, checked exceptions included, is
        // rethrown unchanged through sneakyThrow.
        try {
            checkThrowIllegalState();
            delegate.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean step() {
        checkThrowIllegalState();
        return delegate.step();
    }

    @Override
    public void bindNull(int index) {
        checkThrowIllegalState();
        delegate.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        checkThrowIllegalState();
        return delegate.getBlob(index);
    }

    @Override
    public int getColumnCount() {
        checkThrowIllegalState();
        return delegate.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        checkThrowIllegalState();
        return delegate.getColumnName(index);
    }

    @Override
    public long getLong(int index) {
        checkThrowIllegalState();
        return delegate.getLong(index);
    }

    @Override
    public boolean isNull(int index) {
        checkThrowIllegalState();
        return delegate.isNull(index);
    }

    @Override
    public void reset() {
        checkThrowIllegalState();
        delegate.reset();
    }

    @Override
    public void bindText(int index, String text) {
        // text is null-checked before the state check, so a null text fails even on a valid
        // statement.
        text.getClass();
        checkThrowIllegalState();
        delegate.bindText(index, text);
    }

    @Override
    public void bindLong(int index, long value) {
        checkThrowIllegalState();
        delegate.bindLong(index, value);
    }

    @Override
    public String getText(int index) {
        checkThrowIllegalState();
        return delegate.getText(index);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is and the declared
        // RuntimeException result is never produced.
        throw (T) thrown;
    }
}
