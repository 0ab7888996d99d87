package unnamed;

/** The finished recording had too few points for a line, so its track was deleted. */
public final class TrackTooShort implements Saveable {
    public static final TrackTooShort INSTANCE = new TrackTooShort();

    private TrackTooShort() {
    }

    @Override
    public String toString() {
        return "TrackTooShort";
    }
}
