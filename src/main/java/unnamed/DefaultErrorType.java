/*
 * Wraps a native int code as a value object: equality and hash depend only on that int, and
 * toString labels it as an UnknownCodeDescription.
 */
package unnamed;

public final class DefaultErrorType implements ErrorType {
    public final int nativeValue;

    public DefaultErrorType(int nativeValue) {
        this.nativeValue = nativeValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return !(obj instanceof DefaultErrorType) ? false : nativeValue == ((DefaultErrorType) obj).nativeValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(nativeValue);
    }

    @Override
    public final String toString() {
        return Strings.concatIntAndStrings(nativeValue, "UnknownCodeDescription(nativeValue=", ")");
    }
}
