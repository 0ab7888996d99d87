package unnamed;

/**
 * What the location policy decides from: whether a client (the map screen) is bound, whether the
 * map follows the user, the elapsedRealtime of the last good fix (null when there is none), whether
 * a track is being recorded, and how many seconds a fix stays fresh.
 */
public final class PolicyInput {
    public final boolean foreground;
    public final boolean following;
    public final Long lastFixElapsedMillis;
    public final boolean recording;
    public final int maxFixAgeSeconds;

    public PolicyInput(boolean foreground, boolean following, Long lastFixElapsedMillis, boolean recording, int maxFixAgeSeconds) {
        this.foreground = foreground;
        this.following = following;
        this.lastFixElapsedMillis = lastFixElapsedMillis;
        this.recording = recording;
        this.maxFixAgeSeconds = maxFixAgeSeconds;
    }
}
