/*
 * Holds product, purchase and billing data plus a response code, passes the fixed tag 24 to
 * BaseResult, and returns three of its fields through the base getters.
 */
package unnamed;

public final class CodeMappedResult extends BaseResult {

    public final AesGcmSivParameters productInfo;
    /**
     * No getter is overridden for this field, so this class exposes it only as a public field.
     */
    public final ConnectionFailedAdapter purchaseInfo;
    public final ByteString2 billingInfo;
    public final Integer responseCode;

    public CodeMappedResult(AesGcmSivParameters productInfo, ConnectionFailedAdapter purchaseInfo, ByteString2 billingInfo, Integer responseCode) {
        super((byte) 24);
        this.productInfo = productInfo;
        this.purchaseInfo = purchaseInfo;
        this.billingInfo = billingInfo;
        this.responseCode = responseCode;
    }

    @Override
    public final BaseEntry getProductInfo() {
        return productInfo;
    }

    @Override
    public final Integer getResponseCode() {
        return responseCode;
    }

    @Override
    public final ByteString2 getBillingInfo() {
        return billingInfo;
    }
}
