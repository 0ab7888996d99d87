package unnamed;

/** A wiki layer load that failed with error. */
public final class LoadFailure extends WikiLoadState {
    public final Throwable error;

    public LoadFailure(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }

    @Override
    public final String toString() {
        return "LoadFailure(error=" + this.error + ")";
    }
}
