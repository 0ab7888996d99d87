/*
 * Protobuf-lite style message with a string text field and an optional nested ConfigMessage6 whose
 * presence is tracked in bit 0 of bitField0. One default instance, built and registered in the
 * static initializer, backs newBuilder and parseFrom. dynamicMethod dispatches on an operation
 * number to create a new message, a builder, schema info, the default instance or the lazily
 * created parser.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class MessageProto extends GeneratedMessage2 {

    private static final MessageProto DEFAULT_INSTANCE;
    private static volatile MessageParser3 parser;
    /**
     * Bit 0 is set by setNested to record that nested was explicitly assigned.
     */
    private int bitField0;
    private ConfigMessage6 nested;
    private String text;

    static {
        DEFAULT_INSTANCE = new MessageProto();
        GeneratedMessage2.registerDefaultInstance(MessageProto.class, DEFAULT_INSTANCE);
    }

    public MessageProto() {
        // Text starts as the empty string rather than null, and setText rejects null, so getText
        // on an instance built here does not return null.
        text = "";
    }

    /**
     * requireNonNull throws before any field changes, so the presence bit is set only when a real
     * value is stored.
     */
    public static void setNested(MessageProto message, ConfigMessage6 nested) {
        Objects.requireNonNull(nested);
        message.nested = nested;
        message.bitField0 |= 1;
    }

    public static ClientBuilder newBuilder() {
        return (ClientBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageProto parseFrom(ByteString data, Singleton registry) throws zzamd {
        return (MessageProto) GeneratedMessage2.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public static void setText(MessageProto message, String text) {
        Objects.requireNonNull(text);
        message.text = text;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The operation number i is mapped through ResultCodeMap.ordinalMap at index i - 1; a
        // result outside 1 to 6 reaches default, where throw null raises a NullPointerException.
        switch (ResultCodeMap.ordinalMap[i - 1]) {
            case 1:
                {
                    return new MessageProto();
                }
            case 2:
                {
                    return new ClientBuilder(DEFAULT_INSTANCE);
                }
            case 3:
                {
                    Object[] objects = new Object[]{"", "", ""};
                    return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
                }
            case 4:
                {
                    return DEFAULT_INSTANCE;
                }
            case 5:
                {
                    // Double-checked locking on the volatile field: the first read skips the lock
                    // once a parser exists, and the second read inside the lock stops two threads
                    // from each creating and publishing one.
                    MessageParser3 parser = MessageProto.parser;
                    if (parser == null) {
                        synchronized (MessageProto.class) {
                            MessageParser3 parser2 = MessageProto.parser;
                            parser = parser2;
                            if (parser2 == null) {
                                NoOpMarker2 noOpMarker2 = new NoOpMarker2();
                                MessageProto.parser = noOpMarker2;
                                parser = noOpMarker2;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                {
                    return (byte) 1;
                }
            default:
                throw null;
        }
    }

    public final String getText() {
        return text;
    }

    public final ConfigMessage6 getNested() {
        ConfigMessage6 nested = this.nested;
        // An unset field yields ConfigMessage6's default instance, so callers never receive null
        // here.
        return nested == null ? ConfigMessage6.getDefaultInstance() : nested;
    }
}
