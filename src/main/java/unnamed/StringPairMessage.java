/*
 * Message class with two string fields that start empty, registered at class load together with a
 * shared default instance. dynamicMethod answers runtime requests by number. It can return a byte
 * flag, message info, a fresh instance, a GraphNodeWrapper around the default, the default itself,
 * or a lazily created parser.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessage {
    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private String first = "";
    private int bitField0;
    private String second = "";

    static {
        GeneratedMessage.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request numbers start at 1, so method 3 selects case 2. An unlisted number such as 2
        // ends in a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StringPairMessage();
            case 4:
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class, together with the volatile PARSER field,
                // means concurrent first calls create only one parser and share it.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (StringPairMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile MessageParser4 PARSER;
}
