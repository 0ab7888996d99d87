/*
 * Message type with an int flags field and a ByteString payload, backed by one default instance
 * created and registered when the class loads. Framework operations arrive at dynamicMethod as a
 * numeric code, which OrdinalMapping.ORDINAL_MAP turns into a case: new instance, new builder,
 * message info, default instance, parser, or a constant byte. The parser is made lazily and shared
 * through a volatile field.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class ClientMetrics extends GeneratedMessage2 {
    private static final ClientMetrics defaultInstance;
    private static volatile MessageParser3 parser;
    private int flags;
    /**
     * Starts as ByteString.EMPTY; setPayload refuses null.
     */
    private ByteString payload = ByteString.EMPTY;

    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2) ClientMetrics.defaultInstance.newBuilderInstance();
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes start at 1, hence i - 1; a code whose mapped case is outside 1 to 6 falls to the
        // default and throws.
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:
                return new ClientMetrics();
            case 2:
                return new MessageBuilder2();
            case 3:
                return new MessageInfo2(defaultInstance, "", new Object[]{"", ""});
            case 4:
                return defaultInstance;
            case 5:
                {
                    MessageParser3 messageParser2 = parser;
                    if (messageParser2 == null) {
                        MessageParser3 messageParser;
                        // Double-checked creation: the volatile field is read again under the
                        // class lock, so concurrent callers all receive the one parser that was
                        // stored.
                        synchronized (ClientMetrics.class) {
                            messageParser = parser;
                            if (messageParser == null) {
                                messageParser = new NoOpMarker2();
                                parser = messageParser;
                            }
                        }
                        return messageParser;
                    }
                    return messageParser2;
                }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        ClientMetrics clientMetrics = new ClientMetrics();
        defaultInstance = clientMetrics;
        // Runs once, during class initialization, so the default instance is registered before any
        // static method here can run.
        GeneratedMessage2.registerDefaultInstance(ClientMetrics.class, clientMetrics);
    }

    public static ClientMetrics getDefaultInstance() {
        return defaultInstance;
    }

    public static void setPayload(ClientMetrics clientMetrics, ByteString byteString) {
        // Null is rejected before the assignment, which leaves the old payload in place.
        Objects.requireNonNull(byteString);
        clientMetrics.payload = byteString;
    }

    public static MessageParser3 getParser() {
        return (MessageParser3) defaultInstance.dynamicMethod(7);
    }

    public static ClientMetrics parseFrom(ByteString byteString, Singleton singleton) throws zzamd {
        // Delegates to the shared parse routine, passing the default instance along with the given
        // byteString and singleton.
        return (ClientMetrics) GeneratedMessage2.parseFrom(defaultInstance, byteString, singleton);
    }
}
