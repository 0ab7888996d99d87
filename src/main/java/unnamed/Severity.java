package unnamed;

/**
 * Declaration order fixes ordinal() values, so new constants go at the end.
 */
public enum Severity  {
    CT_UNKNOWN,

    CT_INFO,

    CT_WARNING,

    CT_ERROR;

    private Severity() {
    }
}
