package unnamed;

public final class ConfigMessage extends GeneratedMessage {
    private static volatile MessageParser4 PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private long updatedAt_;
    private String name_ = "";

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser4 p = PARSER;
                if (p == null) {
                    synchronized (ConfigMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
        }
    }
}
