package unnamed;

/** Result of TrackUpdateAction: The stored track changed since the snapshot was taken, so the update was not applied. */
public final class TrackUpdateRejected {
    public static final TrackUpdateRejected INSTANCE = new TrackUpdateRejected();

    private TrackUpdateRejected() {
    }

    @Override
    public final String toString() {
        return "TrackUpdateRejected";
    }
}
