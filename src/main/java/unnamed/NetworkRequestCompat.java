/*
 * Value wrapper around a NetworkRequest: equality, hash code and string form all come from the
 * wrapped object, and a static block sets DEFAULT_FLAGS to 0 and passes the class's name to
 * ValuePolicies.workerTag.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestCompat {
    public final Object wrapped;

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;

        ValuePolicies.workerTag("NetworkRequestCompat");
    }

    @Override public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof NetworkRequestCompat))
            return false;
        NetworkRequestCompat networkRequestCompat = (NetworkRequestCompat)obj;
        // Two wrappers holding null are equal, which matches hashCode returning 0 for null.
        if (!ObjectEquality.nullSafeEquals(wrapped, networkRequestCompat.wrapped))
            return false;
        return true;
    }

    @Override public int hashCode() {
        Object object = wrapped;
        if (object == null)
            return 0;
        return object.hashCode();
    }

    @Override public String toString() {
        return "NetworkRequestCompat(wrapped=" + wrapped + ")";
    }

    public NetworkRequestCompat(NetworkRequest wrapped) {
        this.wrapped = wrapped;
    }
}
