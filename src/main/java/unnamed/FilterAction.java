package unnamed;

/**
 * What a matched app-list entry calls for (PackageVisibilityFilter: BLACKLIST for a denylisted
 * package) and how an annotation constructor is called (AnnotationConstructorCaller: by position or
 * by parameter name).
 */
public enum FilterAction {
    BLACKLIST,
    POSITIONAL_CALL,
    CALL_BY_NAME
}
