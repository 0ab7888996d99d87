package unnamed;

/** The system id infos' data access object: its queries run on delegate. */
public final class ElementHolder {
    public final DatabaseDriver delegate;
    public final ByteBuffer3 insertAdapter;

    public ElementHolder(DatabaseDriver delegate) {
        this.delegate = delegate;
        this.insertAdapter = new ByteBuffer3((byte) 5);
    }
}
