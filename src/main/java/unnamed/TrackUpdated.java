package unnamed;

/** Result of TrackUpdateAction: The track update was applied. */
public final class TrackUpdated {
    public static final TrackUpdated INSTANCE = new TrackUpdated();

    private TrackUpdated() {
    }

    @Override
    public final String toString() {
        return "TrackUpdated";
    }
}
