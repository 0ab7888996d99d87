package unnamed;

import java.util.Objects;

/**
 * One entry of a MessageList (a keyset's description): the metadata of one key, without its key
 * material.
 */
public final class MessageItem extends GeneratedMessage2 {

    private static volatile MessageParser3 PARSER;
    private static final MessageItem DEFAULT_INSTANCE = new MessageItem();
    private String name_ = "";
    private int depth_;
    private int limit_;
    private int flags_;

    static {
        GeneratedMessage2.registerDefaultInstance(MessageItem.class, DEFAULT_INSTANCE);
    }

    public static MessageItem getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static void setName(MessageItem message, String name) {
        Objects.requireNonNull(name);
        message.name_ = name;
    }

    public static void setDepth(MessageItem message, int value) { message.depth_ = value; }

    public static void setLimit(MessageItem message, int value) { message.limit_ = value; }

    public static void setFlags(MessageItem message, int value) { message.flags_ = value; }

    public static ResponseWrapper newBuilder() { return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder(); }

    @Override
    public final Object dynamicMethod(int i) {
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:  return new MessageItem();
            case 2: { return new ResponseWrapper(DEFAULT_INSTANCE); }
            case 3: {
                Object[] objArr = {"", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            }
            case 4: { return DEFAULT_INSTANCE; }
            case 5: {
                MessageParser3 p = PARSER;
                if (p == null) {
                    synchronized (MessageItem.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new NoOpMarker2();
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            case 6: { return (byte) 1; }
            default: throw null;
        }
    }
}
