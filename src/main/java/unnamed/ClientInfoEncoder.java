/*
 * Encodes a client-info value into two named fields through the encoder context. The client type
 * field is written first, then the nested android client info. The field descriptors and the
 * shared instance are built once, when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements Encoder2 {
    public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
    public static final ClientInfoEncoder instance = new ClientInfoEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value is declared as ClientType but is read as ClientInfo at the second add, so only
        // ClientInfo instances encode without a ClassCastException.
        ClientType clientType = (ClientType) value;
        EncoderWriter objectEncoderContext = (EncoderWriter) context;
        // The client type is written as ANDROID_FIREBASE no matter what value holds.
        objectEncoderContext.add(clientTypeKey, ClientTypeKind.ANDROID_FIREBASE);
        objectEncoderContext.add(androidClientInfoKey, ((ClientInfo) clientType).androidClientInfo);
    }
}
