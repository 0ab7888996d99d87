package unnamed;

/**
 * The stored list of in-app message impressions that FlowFactory2 reads from its file: the default
 * instance stands for no impressions, and currentContext is the parser the read uses. The app reads
 * no field of it.
 */
public final class SchedulerRegistry extends com.google.protobuf.g {
    private static final SchedulerRegistry DEFAULT_INSTANCE = new SchedulerRegistry();
    private static volatile MessageParser PARSER;

    static {
        com.google.protobuf.g.registerDefaultInstance(SchedulerRegistry.class, DEFAULT_INSTANCE);
    }

    public static SchedulerRegistry getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser currentContext() {
        return (MessageParser) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    @Override
    public final Object dynamicMethod(int mode) {
        switch (HashUtils.methodIndex(mode)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SchedulerRegistry();
            case 4:
                return new ProtoTypeFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SchedulerRegistry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ThrowHelper.throwUnsupportedOperation();
                return null;
        }
    }
}
