/*
 * Generated-message style class: a static initializer creates one default instance and registers
 * it, and dynamicMethod answers numbered requests for the default, a fresh instance, message info,
 * a wrapper or a lazily built parser.
 */
package unnamed;

public final class ConfigMessage5 extends GeneratedMessage {
    private static final ConfigMessage5 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int bits;
    private ConfigEntry config;
    private String name = "";
    private String description = "";

    static {
        ConfigMessage5 config3 = new ConfigMessage5();
        DEFAULT_INSTANCE = config3;
        GeneratedMessage.registerDefaultInstance(ConfigMessage5.class, config3);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are one-based, so method 7 lands on case 6. Method 1 gives byte 1, 3 gives
        // message info, 4 a new instance, 5 a wrapper, 6 the default instance, and 2 or any
        // unlisted value reaches default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                ConfigMessage5 config2 = DEFAULT_INSTANCE;
                return new MessageInfo2(config2, "", objects);
            case 3:
                return new ConfigMessage5();
            case 4:
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read avoids locking once PARSER is
                // set, and the second read inside the lock stops two threads from each building a
                // parser.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage5.class) {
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
}
