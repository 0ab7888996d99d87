/*
 * Holds one shared PurchaseVerificationLogger, created when the interface is initialized.
 */
package unnamed;

public interface ProtoDefaults {
    PurchaseVerificationLogger defaultInstance = new PurchaseVerificationLogger((byte) 18);
}
