package unnamed;

public class ContentRenderer {

    /**
     * The default configuration of the type mapping (UiHelpers.mapTypeRecursive and the internal
     * class names of UiHelpers.internalClassName).
     */
    public static final ContentRenderer DEFAULT = new ContentRenderer();

    // An interrupted recording is resumed only if its last fix was saved less than an hour ago.
    public static final long RESUME_WINDOW_MILLIS = 3600000L;

    /**
     * True when updates were still requested, a track is active and its last location was recorded
     * (lastRecordedAt is 0 when never) within the resume window before now.
     */
    public static boolean shouldResumeRecording(boolean requestingUpdates, boolean hasActiveTrack, long lastRecordedAt, long now) {
        if (!requestingUpdates || !hasActiveTrack || lastRecordedAt <= 0L) {
            return false;
        }
        long elapsed = now - lastRecordedAt;
        return elapsed >= 0L && elapsed <= RESUME_WINDOW_MILLIS;
    }
}
