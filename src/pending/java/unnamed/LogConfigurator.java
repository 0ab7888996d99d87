package unnamed;

/**
 * Each setter calls ensureOpen before touching the delegate. The delegate must be a LogWriter;
 * otherwise the cast throws ClassCastException.
 */
public final class LogConfigurator extends BaseCursor {

    public LogConfigurator(il9 delegate) {
        super(delegate);
    }

    public final void setError(boolean value) {
        ensureOpen();
        ((LogWriter) this.delegate).setError(value);
    }

    public final void setErrorNoRemote(boolean value) {
        ensureOpen();
        ((LogWriter) this.delegate).setErrorNoRemote(value);
    }

    public final void setErrorSampled(boolean value) {
        ensureOpen();
        ((LogWriter) this.delegate).setErrorSampled(value);
    }

    public final void setWarn(boolean value) {
        ensureOpen();
        ((LogWriter) this.delegate).setWarn(value);
    }

    public final void setWarnNoRemote(boolean value) {
        ensureOpen();
        ((LogWriter) this.delegate).setWarnNoRemote(value);
    }

    public final void setWarnSampled(boolean value) {
        ensureOpen();
        ((LogWriter) this.delegate).setWarnSampled(value);
    }

    public final void setInfo(boolean value) {
        ensureOpen();
        ((LogWriter) this.delegate).setInfo(value);
    }
}
