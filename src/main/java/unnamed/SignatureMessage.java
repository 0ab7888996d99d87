package unnamed;

/** The billing log event of a disconnected service. */
public final class SignatureMessage extends GeneratedMessageBase {
    private static final SignatureMessage DEFAULT_INSTANCE;

    static {
        SignatureMessage instance = new SignatureMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SignatureMessage.class, instance);
    }

    public static SignatureMessage getDefaultInstance() {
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
                return new SignatureMessage();
            case 4:
                return new RawMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
