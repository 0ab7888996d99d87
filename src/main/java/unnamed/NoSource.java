package unnamed;

/** The background source of a map selection when no background map is shown. */
public final class NoSource implements ConfigMarker {
    public static final NoSource INSTANCE = new NoSource();

    private NoSource() {
    }

    @Override
    public final String toString() {
        return "NoSource";
    }
}
