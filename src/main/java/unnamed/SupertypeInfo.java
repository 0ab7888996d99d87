package unnamed;

/**
 * How a declaration renderer writes the arguments of annotations: not at all, only when an
 * annotation has some, or always, with empty parentheses when it has none.
 */
public enum SupertypeInfo {
    NO_ARGUMENTS(false, false),
    UNLESS_EMPTY(true, false),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean includeAnnotationArguments;
    public final boolean includeEmptyAnnotationArguments;

    SupertypeInfo(boolean includeAnnotationArguments, boolean includeEmptyAnnotationArguments) {
        this.includeAnnotationArguments = includeAnnotationArguments;
        this.includeEmptyAnnotationArguments = includeEmptyAnnotationArguments;
    }
}
