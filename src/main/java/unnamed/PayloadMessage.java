/*
 * Message type built on GeneratedMessage2 that holds one ByteString payload. A shared default
 * instance is registered when the class loads, and newBuilder, parser and parseFrom all start from
 * it. dynamicMethod serves their requests by translating an index through EnumOrdinalMap2.mapping,
 * then returns a new message, a new builder, schema info, the default instance, a lazily created
 * parser or a byte flag.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class PayloadMessage extends GeneratedMessage2 {
    /**
     * Created lazily in dynamicMethod under a class lock; volatile makes the published parser
     * visible to threads that read it without the lock.
     */
    private static volatile MessageParser3 PARSER;
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    private int bitField;
    /**
     * Starts as ByteString.EMPTY, so a fresh message has an empty payload rather than null.
     */
    private ByteString payload = ByteString.EMPTY;

    static {
        GeneratedMessage2.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    public static ReplayCollector newBuilder() {
        return (ReplayCollector) DEFAULT_INSTANCE.createBuilder();
    }

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser3 parser() {
        return (MessageParser3) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    public static PayloadMessage parseFrom(ByteString data, Singleton registry) throws zzamd {
        PayloadMessage payloadMessage;
        payloadMessage = DEFAULT_INSTANCE;

        return (PayloadMessage) GeneratedMessage2.parseFrom(payloadMessage, data, registry);
    }

    public static void setPayload(PayloadMessage message, ByteString byteString) {
        // A null argument is rejected before the field changes, so the message keeps its previous
        // payload when this throws.
        Objects.requireNonNull(byteString);
        message.payload = byteString;
    }

    @Override
    public final Object dynamicMethod(int s) {
        // s is 1-based: parser() passes 7, which reads mapping[6]; an s below 1 or past the
        // table's end throws ArrayIndexOutOfBoundsException.
        int methodToInvoke = EnumOrdinalMap2.mapping[s - 1];
        switch (methodToInvoke) {
            case 1:
                return new PayloadMessage();
            case 2:
                return new ReplayCollector();
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[] { "", "" });
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 parser = PayloadMessage.PARSER;
                if (parser == null) {
                    synchronized (PayloadMessage.class) {
                        parser = PayloadMessage.PARSER;
                        if (parser == null) {
                            // The second read inside the lock ensures that only one parser is
                            // created when several threads arrive at once.
                            PayloadMessage.PARSER = new NoOpMarker2();
                            parser = PayloadMessage.PARSER;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                // throw null raises a NullPointerException for any index the mapping sends outside
                // 1 through 6.
                throw null;
        }
    }

    public final ByteString getPayload() {
        return payload;
    }

    public final int getBitField() {
        return bitField;
    }
}
