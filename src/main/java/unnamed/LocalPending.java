package unnamed;

/** The type of an auth flow's pending-result slot (AuthFlowBase.pendingResult); nothing reads it. */
public final class LocalPending {
}
