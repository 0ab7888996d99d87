/*
 * Serializes a NetworkConnectionInfo by writing its networkType and mobileSubtype under the two
 * field descriptors, through the single shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class NetworkTypeEncoder implements Encoder2 {

    public static final NetworkTypeEncoder INSTANCE = new NetworkTypeEncoder();

    public static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

    @Override
    public void encode(Object value, Object writer) throws IOException {
        // The value must be a NetworkConnectionInfo; any other type fails here or at the next cast
        // with ClassCastException.
        EncodeInput networkConnectionInfo = (EncodeInput) value;
        EncoderWriter objectEncodeContext = (EncoderWriter) writer;
        objectEncodeContext
                .add(NETWORK_TYPE, ((NetworkConnectionInfo) networkConnectionInfo).networkType);
        objectEncodeContext.add(
                MOBILE_SUBTYPE,
                ((NetworkConnectionInfo) networkConnectionInfo).mobileSubtype
        );
    }
}
