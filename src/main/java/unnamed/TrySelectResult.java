package unnamed;

/** The outcome of offering a result to a select clause, in the order of the select's result codes 0 to 3. */
public enum TrySelectResult {
    /** The clause was selected. */
    SUCCESSFUL,
    /** The clause must register again. */
    REREGISTER,
    /** The select was cancelled. */
    CANCELLED,
    /** Another clause was selected first. */
    ALREADY_SELECTED
}
