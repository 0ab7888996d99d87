package unnamed;

/**
 * A parsed config, or the error that kept it from being parsed; exactly one of the two is set.
 */
public final class ConfigResult implements ServiceSettings {
    public final Object config;
    public final Status2 error;

    public ConfigResult(Object config) {
        NullChecks.checkNotNull(config, "config");
        this.config = config;
        this.error = null;
    }

    public ConfigResult(Status2 error) {
        NullChecks.checkNotNull(error, "status");
        Checks.checkArgument("cannot use OK status: " + error, !error.isOk());
        this.config = null;
        this.error = error;
    }

    @Override
    public final String toString() {
        return this.config != null ? "ConfigOrError{config=" + this.config + "}" : "ConfigOrError{error=" + this.error + "}";
    }
}
