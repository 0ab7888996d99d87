package unnamed;

/** The billing log entry of a connection check. */
public final class PingMessage extends GeneratedMessageBase {
    private static final PingMessage DEFAULT_INSTANCE;

    static {
        PingMessage instance = new PingMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PingMessage.class, instance);
    }

    public static PingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PingMessage();
            case 4:
                return new RawMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
