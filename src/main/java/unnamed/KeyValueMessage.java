/*
 * Protobuf-style message with two string fields and a shared default instance registered at class
 * load; dynamicMethod answers the runtime's per-operation requests.
 */
package unnamed;

public final class KeyValueMessage extends GeneratedMessage {
    private static volatile MessageParser4 PARSER;
    private static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    private int bitField0;
    private String keyName_ = "";
    private String valueName_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus one: 1 returns byte 1, 3 message info, 4 a new instance, 5 a
        // GraphNodeWrapper over the default, 6 the default instance and 7 the parser; any other
        // value, 2 included, throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new KeyValueMessage();
            case 4:
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation; the volatile field lets other threads see a fully
                // built parser without taking the lock.
                MessageParser4 p = PARSER;
                if (p == null) {
                    synchronized (KeyValueMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw null;
        }
    }
}
