package unnamed;

/**
 * A PurchaseOutcome that ends the verification of a product.
 */
public interface PurchaseState extends PurchaseOutcome {
}
