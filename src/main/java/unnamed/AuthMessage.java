/*
 * Defines a protobuf-lite style message with a header message, two byte-string fields (key and
 * value) and an int status, backed by one default instance registered in the static initializer.
 * Static setters change a given instance in place. Setting the header also marks its presence in
 * bitField0, while the byte setters only reject null. Builders, the parser and the default
 * instance come from dynamicMethod, which picks a case through OrdinalMapping.ORDINAL_MAP and
 * creates one shared parser on first request. Getters read fields directly, except getHeader,
 * which falls back to the header type's default instance.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class AuthMessage extends GeneratedMessage2 {
    /**
     * Created on first request in dynamicMethod; volatile so the unlocked first read of the
     * double-checked pattern sees a fully built parser.
     */
    private static volatile MessageParser3 PARSER;
    private static final AuthMessage DEFAULT_INSTANCE;
    /**
     * Bit 0 records that setHeader was called; no other bit is set in this class.
     */
    private int bitField0;
    private KeyTemplateBuilder2 header;
    private ByteString key;
    private int status;
    private ByteString value;

    static {
        AuthMessage authMessage = new AuthMessage();
        DEFAULT_INSTANCE = authMessage;
        GeneratedMessage2.registerDefaultInstance(AuthMessage.class, authMessage);
    }

    public AuthMessage() {
        // key and value start as EMPTY, and setKey and setValue reject null, so getKey and
        // getValue never return null.
        ByteString byteString = ByteString.EMPTY;
        this.key = byteString;
        this.value = byteString;
    }

    public static void clearStatus(AuthMessage authMessage) {
        authMessage.status = 0;
    }

    public static void setKey(AuthMessage authMessage, ByteString byteString) {
        Objects.requireNonNull(byteString);
        authMessage.key = byteString;
    }

    public static void setHeader(AuthMessage authMessage, KeyTemplateBuilder2 keyTemplateBuilder2) {
        // There is no null check here, so passing null still sets bit 0, and getHeader then
        // returns the default header.
        authMessage.header = keyTemplateBuilder2;
        authMessage.bitField0 |= 1;
    }

    public static void setValue(AuthMessage authMessage, ByteString byteString) {
        Objects.requireNonNull(byteString);
        authMessage.value = byteString;
    }

    public static ResponseWrapper newBuilder() {
        return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static AuthMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthMessage parseFrom(ByteString byteString, Singleton singleton) throws zzamd {
        return (AuthMessage) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, byteString, singleton);
    }

    public static MessageParser3 parser() {
        return (MessageParser3) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is one-based: ORDINAL_MAP is indexed at i - 1 and the value found there picks the
        // case; a value with no case reaches throw null, which throws NullPointerException.
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:
                return new AuthMessage();
            case 2:
                return new ResponseWrapper(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 messageParser3 = PARSER;
                if (messageParser3 == null) {
                    synchronized (AuthMessage.class) {
                        messageParser3 = PARSER;
                        // The second read inside the lock stops two threads that both saw null
                        // from each installing a parser.
                        if (messageParser3 == null) {
                            messageParser3 = new NoOpMarker2();
                            PARSER = messageParser3;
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

    public final KeyTemplateBuilder2 getHeader() {
        KeyTemplateBuilder2 keyTemplateBuilder2 = this.header;
        return keyTemplateBuilder2 == null ? KeyTemplateBuilder2.getDefaultInstance() : keyTemplateBuilder2;
    }

    public final ByteString getValue() {
        return this.value;
    }

    public final ByteString getKey() {
        return this.key;
    }

    public final int getStatus() {
        return this.status;
    }
}
