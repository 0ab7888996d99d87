package unnamed;

/** Maps a name through two arrays that line up by position. */
public final class NameMapper {
    private NameMapper() {
    }

    /**
     * The entry of to at the position where from holds name, or null when from does not hold it.
     * Both arrays must have the same length.
     */
    public static String mapNames(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            String candidate = from[i];
            if (candidate == null ? name == null : candidate.equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
