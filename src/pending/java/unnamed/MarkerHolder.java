package unnamed;

/** The work tags' data access object: its queries run on config. */
public final class MarkerHolder {
    public final DatabaseDriver config;

    public MarkerHolder(DatabaseDriver config) {
        this.config = config;
    }
}
