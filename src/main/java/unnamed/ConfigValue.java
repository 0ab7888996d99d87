package unnamed;

/**
 * The billing log's result details: the response code (offset), debug message (title), failure
 * reason (limit), step code (count) and exception description (label).
 */
public final class ConfigValue extends GeneratedMessageBase {
    private static final ConfigValue DEFAULT_INSTANCE;
    private int bitField0_;
    private int offset_;
    private String title_ = "";
    private int limit_;
    private int count_;
    private String label_ = "";

    static {
        ConfigValue instance = new ConfigValue();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ConfigValue.class, instance);
    }

    /** A new builder of the details. */
    public static ItemBuilder getDefaultInstance() {
        return (ItemBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setOffset(ConfigValue instance, int offset) {
        instance.bitField0_ |= 1;
        instance.offset_ = offset;
    }

    public static void setTitle(ConfigValue instance, String title) {
        title.getClass();
        instance.bitField0_ |= 2;
        instance.title_ = title;
    }

    public static void setLimit(ConfigValue instance, int limit) {
        instance.bitField0_ |= 4;
        instance.limit_ = limit;
    }

    public static void setCount(ConfigValue instance, int count) {
        instance.bitField0_ |= 8;
        instance.count_ = count;
    }

    public static void setLabel(ConfigValue instance, String label) {
        label.getClass();
        instance.bitField0_ |= 16;
        instance.label_ = label;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ConfigValue();
            case 4:
                return new ItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
