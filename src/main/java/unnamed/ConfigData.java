package unnamed;

/**
 * The config carried by ConfigMessage; a message without a config set reads this default
 * instance.
 */
public final class ConfigData extends GeneratedMessage {
    private static final ConfigData DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;

    static {
        ConfigData defaultInstance = new ConfigData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigData.class, defaultInstance);
    }

    public static ConfigData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigData();
            case 4:
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser4 p = PARSER;
                if (p == null) {
                    synchronized (ConfigData.class) {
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
