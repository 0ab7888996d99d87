package unnamed;

/** How annotations of a nullability kind (JSR-305 and the like) are reported: their level and its name. */
public enum AnnotationReportLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String description;

    AnnotationReportLevel(String description) {
        this.description = description;
    }
}
