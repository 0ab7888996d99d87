/*
 * Wraps a single session id string and bases equality, hashing and toString on it alone.
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // getClass() rejects a null id with NullPointerException, so hashCode can call
        // sessionId.hashCode() without a check.
        sessionId.getClass();
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return equal;
        }
        boolean sameType = object instanceof SessionDetails;
        if (!sameType) {
            return false;
        }
        SessionDetails other = (SessionDetails) object;
        // Two instances are equal exactly when their ids match under
        // ObjectEquality.nullSafeEquals.
        if (ObjectEquality.nullSafeEquals(this.sessionId, other.sessionId)) return equal;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndReturn(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
