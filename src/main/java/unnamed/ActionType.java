package unnamed;

/**
 * What to do for one observed table: nothing, start tracking it, or stop tracking it. Declaration
 * order fixes the ordinals the dispatcher switches on.
 */
public enum ActionType {
    NO_OP,
    ADD,
    REMOVE
}
