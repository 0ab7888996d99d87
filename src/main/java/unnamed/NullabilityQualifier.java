package unnamed;

/**
 * Three nullability markers: forced flexibility, nullable and not-null.
 */
public enum NullabilityQualifier {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL
}
