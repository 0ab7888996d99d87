package unnamed;

/** The billing log entry of a request that succeeded. */
public final class ResponseMessage extends GeneratedMessageBase {
    private static final ResponseMessage DEFAULT_INSTANCE;

    static {
        ResponseMessage instance = new ResponseMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ResponseMessage.class, instance);
    }

    public static ResponseMessage getDefaultInstance() {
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
                return new ResponseMessage();
            case 4:
                return new RawMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
