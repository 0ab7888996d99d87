package unnamed;

/**
 * A result of reading the active track from storage (SavedTrack is the saved-track case); it only
 * tags the type, no member is called through it.
 */
public interface Saveable {
}
