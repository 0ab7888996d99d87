package unnamed;

/** The billing log envelope's context: which client the entries come from. */
public final class MetadataMessage extends GeneratedMessageBase {
    private static final MetadataMessage DEFAULT_INSTANCE;

    static {
        MetadataMessage instance = new MetadataMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MetadataMessage.class, instance);
    }

    public static MetadataMessage getDefaultInstance() {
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
                return new MetadataMessage();
            case 4:
                return new RawMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
