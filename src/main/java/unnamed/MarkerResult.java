package unnamed;

/**
 * A failed preview attempt: the failure and the attempt count read when it failed.
 */
public final class MarkerResult implements PreviewResult {
    public final Throwable error;
    public final int count;

    public MarkerResult(Throwable error, int count) {
        this.error = error;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkerResult)) {
            return false;
        }
        MarkerResult that = (MarkerResult) other;
        return this.count == that.count && this.error.equals(that.error);
    }

    @Override
    public int hashCode() {
        return this.error.hashCode() * 31 + this.count;
    }

    @Override
    public String toString() {
        return "MarkerResult(error=" + this.error + ", count=" + this.count + ")";
    }
}
