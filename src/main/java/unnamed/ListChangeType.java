package unnamed;

/**
 * Describes a list change type
 */
public enum ListChangeType {
    /**
     * NO_OP is declared first, so it has ordinal 0.
     */
    NO_OP, ADD, REMOVE
}
