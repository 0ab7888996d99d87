package unnamed;

/** Result of TrackUpdateAction: No stored recorded track has the snapshot's uuid. */
public final class NoTrackFound {
    public static final NoTrackFound INSTANCE = new NoTrackFound();

    private NoTrackFound() {
    }

    @Override
    public final String toString() {
        return "NoTrackFound";
    }
}
