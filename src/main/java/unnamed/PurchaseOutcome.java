package unnamed;

/**
 * The server's answer on one product of a purchase: PurchasedState (verified), PendingExchange,
 * RejectedState or RequestError.
 */
public interface PurchaseOutcome {
}
