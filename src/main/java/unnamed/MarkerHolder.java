package unnamed;

/** The work tags' data access object: its queries run on config. */
public final class MarkerHolder {
    public final DatabaseDriver config;
    public final ByteBuffer3 insertAdapter;

    public MarkerHolder(DatabaseDriver config) {
        this.config = config;
        this.insertAdapter = new ByteBuffer3((byte) 2);
    }
}
