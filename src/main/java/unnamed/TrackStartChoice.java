package unnamed;

/**
 * How a recording starts when none is active (ActiveTrackStore.saveTrackState): by ordinal, 0
 * continues today's newest resumable track (or creates one if there is none), 1 always creates a
 * new track.
 */
public enum TrackStartChoice {
    CONTINUE_TODAY,
    NEW_TRACK
}
