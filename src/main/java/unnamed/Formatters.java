package unnamed;

public final class Formatters {
    /** Log metadata with no key/value pairs (the base reports a count of 0). */
    public static final HeatmapUtils DEFAULT_FORMATTER = new HeatmapUtils() {
    };
}
