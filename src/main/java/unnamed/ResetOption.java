/*
 * Implements a named option whose name comes from a logger key created for "Reset"; every instance
 * equals every other and all share one constant hash.
 */
package unnamed;

public final class ResetOption implements Named {
    public static final int index = 0;
    public final QualifiedName2 key;

    public ResetOption() {
        this.key = LogLevelRegistry.createLogger("Reset", ClientTag.INSTANCE);
    }

    @Override
    public final String getName() {
        return this.key.name;
    }

    @Override
    public final int hashCode() {
        // The constant hash matches equals, which treats any two ResetOption objects as equal.
        return 1470164093;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            return !(other instanceof ResetOption) ? false : true;
        }
    }

    @Override
    public final String toString() {
        return this.key.toString();
    }

    static {
        // Builds and discards one instance, so createLogger runs when the class loads.
        new ResetOption();
    }
}
