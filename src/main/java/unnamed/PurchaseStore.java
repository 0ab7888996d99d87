package unnamed;

/**
 * Local store of the purchases that PurchaseManager has seen (no member is used yet).
 */
public interface PurchaseStore {
}
