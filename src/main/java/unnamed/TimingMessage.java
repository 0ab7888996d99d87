package unnamed;

/** The billing log's timing entry: the API it belongs to (type) and the connection details. */
public final class TimingMessage extends GeneratedMessageBase {
    private static final TimingMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int type_;
    private SourceValue details_;

    static {
        TimingMessage instance = new TimingMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TimingMessage.class, instance);
    }

    /** A new builder of a timing entry. */
    public static GeneratedBuilder getDefaultInstance() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setType(TimingMessage instance, int type) {
        instance.type_ = type - 1;
        instance.bitField0_ |= 1;
    }

    public static void setDetails(TimingMessage instance, SourceValue details) {
        details.getClass();
        instance.details_ = details;
        instance.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new TimingMessage();
            case 4:
                return new DelegatingWrapper7(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
