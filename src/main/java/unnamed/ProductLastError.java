/*
 * Pairs an error handler with the ErrorSource it came from. Both are required to be non-null,
 * equality compares the error through nullSafeEquals and the source by reference, and the hash is
 * error * 31 + source.
 */
package unnamed;

public final class ProductLastError {
    public final AbstractLogHandler error;
    public final ErrorSource source;

    public ProductLastError(AbstractLogHandler abstractLogHandler, ErrorSource errorSource) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // assigned.
        abstractLogHandler.getClass();
        errorSource.getClass();
        this.error = abstractLogHandler;
        this.source = errorSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductLastError)) {
            return false;
        }
        ProductLastError productLastError = (ProductLastError) obj;
        return ComposeParcelUtils.nullSafeEquals(this.error, productLastError.error) && this.source == productLastError.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() + (this.error.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductLastError(error=" + this.error + ", source=" + this.source + ")";
    }
}
