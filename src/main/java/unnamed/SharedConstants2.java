/*
 * Holds one shared PurchaseVerificationLogger constructed with byte 19.
 */
package unnamed;

public final class SharedConstants2 {

	public static final PurchaseVerificationLogger TYPE_TAG = new PurchaseVerificationLogger((byte) 19);

}
