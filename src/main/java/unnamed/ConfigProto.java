/*
 * Message type holding an optional payload list, with parse and builder entry points. A single
 * default instance is built and registered when the class loads. The static setters change fields
 * and track which were set in bitField0. dynamicMethod is the one dispatch point that hands out
 * new instances, builders, schema info, the default instance, a lazily made parser and a constant
 * byte.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.io.ByteArrayInputStream;
import java.util.Objects;

public final class ConfigProto extends GeneratedMessage2 {
    private static final ConfigProto DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    private int bitField0;
    private MessageList payload;
    private ByteString2 unknownFields = PrefixIndex.EMPTY_KEY;

    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        // Registering here puts the default instance on record as soon as ConfigProto is loaded,
        // before any parse or builder call.
        GeneratedMessage2.registerDefaultInstance(ConfigProto.class, configProto);
    }

    public static ForwardingTask2 newBuilder() {
        return (ForwardingTask2) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigProto parseFrom(ByteArrayInputStream byteArrayInputStream, Singleton singleton) throws zzamd {
        // Parses without the required-field check, then runs that check as a separate step.
        // Callers of parseFrom therefore get only messages that pass it.
        GeneratedMessage2 message = GeneratedMessage2.parsePartialFrom(DEFAULT_INSTANCE, byteArrayInputStream, singleton);
        GeneratedMessage2.checkMessageInitialized(message);
        return (ConfigProto) message;
    }

    public final ByteString2 getUnknownFields() {
        return this.unknownFields;
    }

    public static void setUnknownFields(ConfigProto configProto, ByteString2 bytes) {
        // Null is rejected so getUnknownFields never returns null.
        Objects.requireNonNull(bytes);
        configProto.unknownFields = bytes;
    }

    public static void setPayload(ConfigProto configProto, MessageList messageList) {
        configProto.payload = messageList;
        // Bit 1 of bitField0 records that payload has been set.
        configProto.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser3 messageParser3;
        // The incoming code is one-based, so i - 1 indexes the ordinal table.
        switch (MapTypeOrdinals.ordinalMap[i - 1]) {
            case 1:
                return new ConfigProto();
            case 2:
                return new ForwardingTask2();
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 messageParser32 = PARSER;
                messageParser3 = messageParser32;
                if (messageParser32 == null) {
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser, and the lock ensures only one gets
                    // created.
                    synchronized (ConfigProto.class) {
                        MessageParser3 messageParser33 = PARSER;
                        messageParser3 = messageParser33;
                        if (messageParser33 == null) {
                            NoOpMarker2 noOpMarker2 = new NoOpMarker2();
                            PARSER = noOpMarker2;
                            messageParser3 = noOpMarker2;
                        }
                    }
                }
                return messageParser3;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
