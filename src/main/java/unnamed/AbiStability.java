package unnamed;

/**
 * Whether the declarations read from a class file have a stable ABI, or were compiled by an
 * unstable front end or back end.
 */
public enum AbiStability {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE
}
