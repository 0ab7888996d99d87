package unnamed;

/** The session marker: a string of short codes, each appended once. */
public final class MarkerUtils {
    private MarkerUtils() {
    }

    /** Appends code to marker unless marker already holds it; a null marker counts as empty. */
    public static String appendMarker(String marker, String code) {
        String current = marker == null ? "" : marker;
        return current.contains(code) ? current : current + code;
    }
}
