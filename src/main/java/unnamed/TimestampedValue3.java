/*
 * Protobuf-lite message with two int64 fields, value (field 1) and startTimeEpoch (field 2).
 * Builders are made from the shared default instance, and the protobuf runtime calls dynamicMethod
 * to get the schema info, new instances, builders, the default instance and a lazily created
 * parser.
 */
package unnamed;

public final class TimestampedValue3 extends com.google.protobuf.GeneratedMessageLite {
    private static volatile MessageParser PARSER;
    public static final int START_TIME_EPOCH_FIELD_NUMBER = 2;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Both fields are zero in the default instance; registering it by class at load lets the
     * runtime find it without reflection on constructors.
     */
    private static final TimestampedValue3 DEFAULT_INSTANCE = new TimestampedValue3();
    private long startTimeEpoch_;
    private long value_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TimestampedValue3.class, DEFAULT_INSTANCE);
    }

    public static LongFieldBuilder newBuilder() {
        return (LongFieldBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LongFieldBuilder newBuilderFrom(TimestampedValue3 timestampedValue3) {
        // The builder starts from the default instance and then merges the given message's fields
        // into it.
        BaseMessageAccessor messageBuilder = DEFAULT_INSTANCE.createBuilder();
        messageBuilder.mergeFrom(timestampedValue3);
        return (LongFieldBuilder) messageBuilder;
    }

    public static TimestampedValue3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getValue() {
        return value_;
    }

    public final void setStartTimeEpoch(long epoch) {
        startTimeEpoch_ = epoch;
    }

    public final void setValue(long value_) {
        this.value_ = value_;
    }

    public final void clearValue() {
        // 0 is the proto3 default for an int64, so a cleared value does not differ from an unset
        // one.
        this.value_ = 0L;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (HashUtils.typeOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names are listed in field-number order, value_ before startTimeEpoch_, and
                // must match the private field names.
                Object[] objArr = {"value_", "startTimeEpoch_"};
                TimestampedValue3 instance = DEFAULT_INSTANCE;
                return new ProtoRawInfo(instance, "", objArr);
            }
            case 3:
                return new TimestampedValue3();
            case 4:
                return new LongFieldBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: PARSER is volatile, so a parser published under the
                // class lock is seen by other threads, and only one parser is created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampedValue3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any ordinal without a case goes to ThrowHelper; the null return is reached only
                // if that call returns.
                ThrowHelper.throwUnsupportedOperation();
                return null;
        }
    }

    public final long getStartTimeEpoch() {
        return startTimeEpoch_;
    }
}
