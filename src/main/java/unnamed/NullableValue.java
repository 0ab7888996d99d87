/*
 * Boxes a value, possibly null, with equality and hashing by the boxed value; NULL is a
 * FailureMarker sentinel that nullIfSentinel turns back into null.
 */
package unnamed;

public final class NullableValue {
    public static final FailureMarker NULL = new FailureMarker();
    public final Object value;

    public NullableValue(Object obj) {
        this.value = obj;
    }

    public static final Object nullIfSentinel(Object obj) {
        // Only a FailureMarker maps to null; any other object passes through unchanged.
        if (!(obj instanceof FailureMarker)) {
            return obj;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NullableValue) {
            Object obj2 = ((NullableValue) obj).value;
            if (ComposeParcelUtils.nullSafeEquals(this.value, obj2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj != null ? obj.hashCode() : 0;
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A ClosedCause prints as itself; anything else, null included, prints as Value(...).
        if (obj instanceof ClosedCause) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }
}
