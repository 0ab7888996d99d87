/*
 * Stateless encoder, shared through INSTANCE, that writes a record's privacy context and product
 * id origin under two fixed field names.
 */
package unnamed;

import java.io.IOException;

public final class ProductEncoder implements Encoder2 {
    public static final ProductEncoder INSTANCE = new ProductEncoder();
    public static final FieldDescriptor privacyContextKey = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginKey = FieldDescriptor.of("productIdOrigin");

    @Override
    public final void encode(Object object, Object context) throws IOException {
        ProductInfo complianceData = (ProductInfo)object;
        EncoderWriter writer = (EncoderWriter) context;
        // The object is cast to ProductInfo and then to ComplianceData, so it must be both or a
        // ClassCastException is thrown. The two fields are written in this fixed order.
        writer.add(privacyContextKey, ((ComplianceData)complianceData).context);
        writer.add(productIdOriginKey, ((ComplianceData)complianceData).productIdOrigin);
    }
}
