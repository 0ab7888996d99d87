package unnamed;

/** Reading the active track found no recording in progress. */
public final class NoActiveTrackResult implements Saveable {
    public static final NoActiveTrackResult INSTANCE = new NoActiveTrackResult();

    private NoActiveTrackResult() {
    }

    @Override
    public String toString() {
        return "NoActiveTrackResult";
    }
}
