/*
 * Named whose key is built from "Session" and ClientTag.INSTANCE through
 * LogLevelRegistry.createLogger, with getName and toString both read from that key. Every
 * SessionName equals every other SessionName and all share one constant hash, which keeps hashCode
 * consistent with equals.
 */
package unnamed;

public final class SessionName implements Named {
    public static final int DEFAULT_VALUE;
    public final QualifiedName2 key;

    static {
        DEFAULT_VALUE = 0;
        new SessionName();
    }

    public SessionName() {
        QualifiedName2 qualifiedName;
        qualifiedName = LogLevelRegistry.createLogger("Session", ClientTag.INSTANCE);
        this.key = qualifiedName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionName)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return this.key.name;
    }

    @Override
    public final int hashCode() {
        return -1554009514;
    }

    @Override
    public final String toString() {
        return this.key.toString();
    }
}
