package unnamed;

/** The billing log envelope's extra part. */
public final class ExtraMessage extends GeneratedMessageBase {
    private static final ExtraMessage DEFAULT_INSTANCE;

    static {
        ExtraMessage instance = new ExtraMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ExtraMessage.class, instance);
    }

    public static ExtraMessage getDefaultInstance() {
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
                return new ExtraMessage();
            case 4:
                return new RawMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
