package unnamed;

/**
 * Which saved tracks take part in the region backfill, judged by title: a track needs a title
 * that is not blank.
 */
public final class NameFilter {
    private NameFilter() {
    }

    public static boolean accepts(String title) {
        return title != null && !title.trim().isEmpty();
    }
}
