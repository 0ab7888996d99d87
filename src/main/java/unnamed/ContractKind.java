package unnamed;

/** The kind of a contract effect in function metadata. */
public enum ContractKind {
    RETURNS_CONSTANT,
    CALLS,
    RETURNS_NOT_NULL,
    RETURNS_RESULT_OF
}
