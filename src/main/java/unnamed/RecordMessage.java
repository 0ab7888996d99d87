/*
 * Message in the protobuf-lite generated shape with two optional fields, a ConfigValue record and
 * a long timestamp, whose presence is tracked in bitField0_. Static setters write a field on a
 * given instance and set its bit, and dynamicMethod answers numbered runtime requests with the
 * default instance, new instances, builders or message info.
 */
package unnamed;

public final class RecordMessage extends GeneratedMessageBase {
    /**
     * Bit 1 marks record as set and bit 2 marks timestamp; the setters only ever add bits.
     */
    private int bitField0_;
    private ConfigValue record_;
    private long timestamp_;

    public static ProtoFieldSetter newBuilder5() {
        return (ProtoFieldSetter)DEFAULT_INSTANCE.newBuilderForType();
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRecord(RecordMessage instance, ConfigValue record) {
        instance.record_ = record;
        instance.bitField0_ |= 1;
    }

    public static void setTimestamp(RecordMessage instance, long timestamp) {
        instance.bitField0_ |= 2;
        instance.timestamp_ = timestamp;
    }

    private static final RecordMessage DEFAULT_INSTANCE;

    static {
        // Registering the single default instance at class load lets the runtime find it by class.
        DEFAULT_INSTANCE = new RecordMessage();
        registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1; a request of 2, or one below 1 or above 6, reaches the
        // default branch.
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
            case 3 -> {
                return new RecordMessage();
            }
            case 4 -> {
                return new ProtoFieldSetter();
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            default -> throw null;
        }
    }
}
