package unnamed;

/**
 * How a version requirement that is not met is reported: a warning, an error, or by hiding the
 * declaration.
 */
public enum RequirementLevel {
    WARNING,
    ERROR,
    HIDDEN
}
