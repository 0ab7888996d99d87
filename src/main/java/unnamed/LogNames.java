package unnamed;

/** The storage log category, "Storage" below the root: parent of Transaction, Query and Object. */
public final class LogNames implements Named {
    public static final LogNames DEFAULT = new LogNames();
    public final QualifiedName2 name = LogLevelRegistry.createLogger("Storage", LogLevels.INSTANCE);

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LogNames;
    }

    @Override
    public final String getName() {
        return this.name.name;
    }

    @Override
    public final int hashCode() {
        return -219522733;
    }

    @Override
    public final String toString() {
        return this.name.toString();
    }
}
