package unnamed;

/**
 * The billing log's connection details: whether the step is a reconnection, the attempt number,
 * the step code and the time it took in milliseconds.
 */
public final class SourceValue extends GeneratedMessageBase {
    private static final SourceValue DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean reconnect_;
    private int attempt_;
    private int code_;
    private long elapsed_;

    static {
        SourceValue instance = new SourceValue();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SourceValue.class, instance);
    }

    public static ValueBuilder newBuilder() {
        return (ValueBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static SourceValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setBoolValue(SourceValue instance, boolean reconnect) {
        instance.bitField0_ |= 1;
        instance.reconnect_ = reconnect;
    }

    public static void setAttempt(SourceValue instance, int attempt) {
        instance.bitField0_ |= 2;
        instance.attempt_ = attempt;
    }

    /** The step code. */
    public static void setIntValue(SourceValue instance, int code) {
        instance.bitField0_ |= 4;
        instance.code_ = code;
    }

    /** The time the step took, in milliseconds. */
    public static void setLongValue(SourceValue instance, long elapsed) {
        instance.bitField0_ |= 8;
        instance.elapsed_ = elapsed;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SourceValue();
            case 4:
                return new ValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
