package unnamed;

/**
 * The root log category, "Realm". Every other category (SDK, App, Sync, Storage and theirs) hangs
 * below it, so their qualified names print as "Realm.SDK", "Realm.Storage.Query" and so on.
 */
public final class LogLevels implements Named {
    public static final LogLevels INSTANCE = new LogLevels();
    public final QualifiedName2 name = LogLevelRegistry.createLogger("Realm", null);

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LogLevels;
    }

    @Override
    public final String getName() {
        return this.name.name;
    }

    @Override
    public final int hashCode() {
        return 78717915;
    }

    @Override
    public final String toString() {
        return this.name.toString();
    }
}
