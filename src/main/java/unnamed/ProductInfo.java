package unnamed;

/**
 * Base of the compliance data attached to a logged event (see ComplianceData).
 */
public abstract class ProductInfo {
}
