package unnamed;

/**
 * A named identity with no per-instance state. Every instance equals every other, all share one
 * constant hash code, and the name and string form come from the identity that
 * LogLevelRegistry.createLogger builds for "Network".
 */
public final class NetworkTransport implements Named {
    public static final int DEFAULT_VALUE;
    public final QualifiedName2 identity = LogLevelRegistry.createLogger("Network", ClientTag.INSTANCE);

    static {
        DEFAULT_VALUE = 0;
        new NetworkTransport();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NetworkTransport);
    }

    @Override // unnamed.Named
    public final String getName() {
        return this.identity.name;
    }

    @Override
    public final int hashCode() {
        // Constant, consistent with equals treating all instances as equal.
        return 355249086;
    }

    @Override
    public final String toString() {
        return this.identity.toString();
    }
}
