/*
 * A generated-message class with four optional fields. Each setter records presence in bitField0:
 * 1 for display name, 2 for configSource, 4 for description and 8 for timestamp. The static
 * initializer builds the default instance and registers it with GeneratedMessage, and newBuilder
 * derives its ListCodec from that default. dynamicMethod maps method numbers 1, 3, 4, 5, 6 and 7
 * to a byte 1, message info, a new instance, a builder, the default and a shared parser.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessage {
    private static final LiteMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean configSource;
    private long timestamp;
    private String displayName = "";
    private String description = "";
    private static volatile MessageParser4 PARSER;

    public static ListCodec newBuilder() {
        LiteMessage liteMessage = DEFAULT_INSTANCE;
        return (ListCodec) liteMessage.getBuilder();
    }

    static {
        LiteMessage liteMessage = new LiteMessage();
        DEFAULT_INSTANCE = liteMessage;
        GeneratedMessage.registerDefaultInstance(LiteMessage.class, liteMessage);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Any other number, including 2, reaches throw null and ends in a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new LiteMessage();
            case 4:
                return new ListCodec(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and rechecked under the class lock, so only one parser is
                // built and other threads see it fully constructed.
                MessageParser4 messageParser4 = PARSER;
                if (messageParser4 == null) {
                    synchronized (LiteMessage.class) {
                        messageParser4 = PARSER;
                        if (messageParser4 == null) {
                            messageParser4 = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = messageParser4;
                        }
                    }
                }
                return messageParser4;
            default:
                throw null;
        }
    }

    public final void setDisplayName(String str) {
        this.bitField0 |= 1;
        this.displayName = str;
    }

    /**
     * Takes no argument and can only set configSource to true.
     */
    public final void setEnabled() {
        this.bitField0 |= 2;
        this.configSource = true;
    }

    public final void setDescription(String str) {
        this.bitField0 |= 4;
        this.description = str;
    }

    public final void setTimestamp(long j) {
        this.bitField0 |= 8;
        this.timestamp = j;
    }
}
