/*
 * Protobuf-lite message with a repeated messages field (1) of StatusRequest items and an
 * expiration timestamp in epoch milliseconds (2). One default instance is created and registered
 * at class load. New instances, builders, the schema and the parser all come from dynamicMethod,
 * which dispatches on an operation index.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageExpiry extends GeneratedMessageLite {
    private static final MessageExpiry DEFAULT_INSTANCE;
    public static final int EXPIRATION_EPOCH_TIMESTAMP_MILLIS_FIELD_NUMBER = 2;
    public static final int MESSAGES_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private long expirationEpochTimestampMillis_;
    /**
     * Starts as the shared empty list, so a new message holds no messages until it is parsed or
     * built.
     */
    private IndexedList messages_ = GrowableList.EMPTY;

    static {
        MessageExpiry defaultInstance = new MessageExpiry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MessageExpiry.class, defaultInstance);
    }

    public static MessageExpiry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageExpiry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PackageIdSetter newBuilder() {
        return (PackageIdSetter) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageParser parser() {
        // Gets the parser through dynamicMethod rather than reading PARSER directly, so the parser
        // is created lazily.
        return (MessageParser) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (HashUtils.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are given in field-number order, and StatusRequest names the element
                // type of messages_.
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"messages_", StatusRequest.class, "expirationEpochTimestampMillis_"});
            case 3:
                return new MessageExpiry();
            case 4:
                return new PackageIdSetter();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER ensures the parser is built at
                // most once, even when the first calls are concurrent.
                MessageParser messageParser2 = PARSER;
                if (messageParser2 == null) {
                    MessageParser messageParser;
                    synchronized (MessageExpiry.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                    return messageParser;
                }
                return messageParser2;
            default:
                // Any other operation index is unsupported.
                ThrowHelper.throwUnsupportedOperation();
                return null;
        }
    }

    public final long getExpirationEpochTimestampMillis() {
        return this.expirationEpochTimestampMillis_;
    }

    public final IndexedList getMessagesList() {
        return this.messages_;
    }

    public final void setExpirationEpochTimestampMillis(long j) {
        this.expirationEpochTimestampMillis_ = j;
    }
}
