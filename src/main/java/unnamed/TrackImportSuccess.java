package unnamed;

/**
 * Outcome of a track import that is reported to the user: one track imported (SuccessTrack) or
 * several (SuccessTracks).
 */
public interface TrackImportSuccess {
}
