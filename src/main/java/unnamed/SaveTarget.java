package unnamed;

/**
 * Where SaveTrackContinuation saves a track draft; it is handed on to SaveTrackBlock, which runs
 * the save in the track store's transaction.
 */
public interface SaveTarget {
}
