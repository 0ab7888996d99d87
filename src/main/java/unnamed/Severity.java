package unnamed;

/**
 * Declaration order fixes ordinal() values, so new constants go at the end. WARNING, ERROR and
 * HIDDEN are the three report levels of the other users.
 */
public enum Severity  {
    CT_UNKNOWN,

    CT_INFO,

    CT_WARNING,

    CT_ERROR,

    WARNING,

    ERROR,

    HIDDEN;

    private Severity() {
    }
}
