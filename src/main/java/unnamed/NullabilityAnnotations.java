package unnamed;

/** Names of the annotations that set a default nullability for the declarations they cover. */
public final class NullabilityAnnotations {
    /** JSpecify's older NullMarked (org.jspecify.nullness). */
    public static final QualifiedName NON_NULL = new QualifiedName("org.jspecify.nullness.NullMarked");
    public static final QualifiedName NOT_NULL = new QualifiedName("org.jspecify.annotations.NullMarked");
    /** NullUnmarked lifts an enclosing NullMarked, so types there are flexible again. */
    public static final QualifiedName FORCE_NON_NULL = new QualifiedName("org.jspecify.annotations.NullUnmarked");
    public static final QualifiedName NON_NULL_PARAMETER = new QualifiedName("javax.annotation.ParametersAreNonnullByDefault");
    public static final QualifiedName NULLABLE_PARAMETER = new QualifiedName("javax.annotation.ParametersAreNullableByDefault");
}
