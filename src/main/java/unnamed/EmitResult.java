package unnamed;

/**
 * What asking a composition to recompose a scope came to: IGNORED (the composition is released or
 * the scope's place is gone), SCHEDULED (recorded for the next recomposition), DEFERRED (recorded
 * while a composition is running, for the one after it) or IMMINENT (taken up by the running
 * composition itself).
 */
public enum EmitResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
