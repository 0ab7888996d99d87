package unnamed;

/**
 * Why the camera is moved: to a search result, a marker, a wiki place, along a track, or to the
 * user's location.
 */
public enum CameraMoveReason {
    SEARCH_RESULT,
    MARKER,
    WIKI,
    TRACK,
    USER_LOCATION
}
