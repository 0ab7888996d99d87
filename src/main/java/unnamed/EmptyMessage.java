package unnamed;

public final class EmptyMessage extends GeneratedMessageBase {
    private static final EmptyMessage DEFAULT_INSTANCE;

    static {
        EmptyMessage emptyInstance = new EmptyMessage();
        DEFAULT_INSTANCE = emptyInstance;
        registerDefaultInstance(emptyInstance.getClass(), emptyInstance);
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;

            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new RawMessage((byte) 2);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
