/*
 * Immutable value that pairs a PrivacyContext with a ProductIdOrigin and gives field-based
 * equality, hashing and a readable text form. Either field may be null.
 */
package unnamed;

public final class ComplianceData extends ProductInfo
{
    public final PrivacyContext context;
    public final ProductIdOrigin productIdOrigin;
    
    public ComplianceData(final PrivacyContext context, final ProductIdOrigin productIdOrigin) {
        this.context = context;
        this.productIdOrigin = productIdOrigin;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any ProductInfo passes this check and is then read as ComplianceData. Both fields must
        // match, and a null field matches only a null one.
        if (o instanceof ProductInfo) {
            final ProductInfo productInfo = (ProductInfo)o;
            final PrivacyContext context = this.context;
            if (context == null ? ((ComplianceData)productInfo).context == null : context.equals(((ComplianceData)productInfo).context)) {
                final ProductIdOrigin productIdOrigin = this.productIdOrigin;
                if (productIdOrigin == null ? ((ComplianceData)productInfo).productIdOrigin == null : productIdOrigin.equals(((ComplianceData)productInfo).productIdOrigin)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final PrivacyContext context = this.context;
        final int n = 0;
        int hashCode;
        if (context == null) {
            hashCode = 0;
        }
        else {
            hashCode = context.hashCode();
        }
        // 0xF4243 equals 1000003. The context hash (0 for null) is XORed with it and then
        // multiplied by it, with int overflow. The result is XORed with the origin hash (0 for
        // null), so two null fields give 1000003 * 1000003 wrapped to an int.
        final int n2 = (hashCode ^ 0xF4243) * 1000003;
        int hashCode2 = n;
        if (this.productIdOrigin != null) {
            hashCode2 = this.productIdOrigin.hashCode();
        }
        return n2 ^ hashCode2;
    }
    
    @Override
    public final String toString() {
        // The output looks like ComplianceData{privacyContext=..., productIdOrigin=...}, and a
        // null field prints as null.
        final StringBuilder sb = new StringBuilder("ComplianceData{privacyContext=");
        sb.append(this.context);
        sb.append(", productIdOrigin=");
        sb.append(this.productIdOrigin);
        sb.append("}");
        return sb.toString();
    }
}
