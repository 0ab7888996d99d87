/*
 * Offers boolean setters for error, warn and info flags; each forwards its value to the inherited
 * instance, cast to LogWriter, right after calling copyOnWrite.
 */
package unnamed;

/**
 * Each setter calls copyOnWrite before touching the instance. The instance must be a LogWriter;
 * otherwise the cast throws ClassCastException.
 */
public final class LogConfigurator extends BaseCursor {

    /**
     * Hands the il9 delegate unchanged to the BaseCursor constructor.
     */
    public LogConfigurator(il9 delegate) {
        super(delegate);
    }

    public final void setError(boolean value) {
        // copyOnWrite runs before the cast, so it has already been called when a non-LogWriter
        // instance makes the cast throw.
        copyOnWrite();
        ((LogWriter) this.instance).setError(value);
    }

    public final void setErrorNoRemote(boolean value) {
        copyOnWrite();
        ((LogWriter) this.instance).setErrorNoRemote(value);
    }

    public final void setErrorSampled(boolean value) {
        copyOnWrite();
        ((LogWriter) this.instance).setErrorSampled(value);
    }

    public final void setWarn(boolean value) {
        copyOnWrite();
        ((LogWriter) this.instance).setWarn(value);
    }

    public final void setWarnNoRemote(boolean value) {
        copyOnWrite();
        ((LogWriter) this.instance).setWarnNoRemote(value);
    }

    public final void setWarnSampled(boolean value) {
        copyOnWrite();
        ((LogWriter) this.instance).setWarnSampled(value);
    }

    /**
     * Unlike error and warn, info has only this plain setter, with no NoRemote or Sampled variant.
     */
    public final void setInfo(boolean value) {
        copyOnWrite();
        ((LogWriter) this.instance).setInfo(value);
    }
}
