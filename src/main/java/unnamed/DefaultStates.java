package unnamed;

/**
 * The report levels configured for nullability annotations when none are given: no entries, so
 * every annotation falls back to its default status (NullabilityDefaults.STATUSES).
 */
public final class DefaultStates {
    public static final AnnotationStates ANNOTATIONS = new AnnotationStates(EmptyMaps.EMPTY);

    private DefaultStates() {
    }
}
