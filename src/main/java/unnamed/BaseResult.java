package unnamed;

/**
 * Base of the results that carry product, purchase and billing parts with a response code; tag
 * tells the kinds apart.
 */
public abstract class BaseResult {
    public final byte tag;

    public BaseResult(byte tag) {
        this.tag = tag;
    }

    public abstract BaseEntry getProductInfo();

    public abstract Integer getResponseCode();

    public abstract ByteString2 getBillingInfo();
}
