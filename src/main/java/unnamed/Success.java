/*
 * Interpolation subtype wrapping an optional AbstractLogHandler named warning; equality and hash
 * depend on that one field alone.
 */
package unnamed;

public final class Success extends Interpolation {
    public final AbstractLogHandler warning;

    public Success(AbstractLogHandler abstractLogHandler) {
        this.warning = abstractLogHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!ComposeParcelUtils.nullSafeEquals(this.warning, success.warning)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AbstractLogHandler abstractLogHandler = this.warning;
        // A null warning hashes to 0, so instances without a warning share one hash value.
        return abstractLogHandler == null ? 0 : abstractLogHandler.hashCode();
    }

    public final String toString() {
        return "Success(warning=" + this.warning + ")";
    }
}
