/*
 * A protobuf message whose one field, limits_, maps string keys to TimestampedValue3 entries. A
 * shared default instance is registered when the class loads and serves as the template for
 * builders, new instances and the lazily created parser. dynamicMethod answers the runtime's
 * numbered requests, and getLimitOr reads one fixed entry with a fallback.
 */
package unnamed;

public final class LimitsMessage extends com.google.protobuf.g
{
    public static final int LIMITS_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private static final LimitsMessage DEFAULT_INSTANCE = new LimitsMessage();
    private ImmutableLinkedMap limits_ = ImmutableLinkedMap.EMPTY;
    
    static {
        com.google.protobuf.g.registerDefaultInstance(LimitsMessage.class, DEFAULT_INSTANCE);
    }
    
    /**
     * Starts from a builder of the default instance and merges the given message into it, so the
     * builder begins with a copy of that message's fields.
     */
    public static EmptyWrapper newBuilder(final LimitsMessage limitsMessage) {
        final BaseMessageAccessor builder = LimitsMessage.DEFAULT_INSTANCE.createBuilder();
        builder.mergeFrom(limitsMessage);
        return (EmptyWrapper)builder;
    }
    
    public static MessageParser parser() {
        return (MessageParser)LimitsMessage.DEFAULT_INSTANCE.dynamicMethod(7);
    }
    
    public static LimitsMessage getDefaultInstance() {
        return LimitsMessage.DEFAULT_INSTANCE;
    }
    
    public static LimitsMessage defaultInstance() {
        return LimitsMessage.DEFAULT_INSTANCE;
    }
    
    /**
     * When the map's immutable flag is false, the field is replaced by mutableCopy() and that copy
     * is stored, so later calls get the same stored map back.
     */
    public final ImmutableLinkedMap getMutableLimits() {
        ImmutableLinkedMap limits_ = this.limits_;
        if (!limits_.immutable) {
            limits_ = limits_.mutableCopy();
            this.limits_ = limits_;
        }
        return limits_;
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // HashUtils.ordinalOf turns the raw request code into the case index used below, and
        // unmatched codes reach ThrowHelper.throwUnsupportedOperation.
        switch (HashUtils.ordinalOf(n)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] protoTypes = { "limits_", DefaultFormat.DEFAULT };
                final LimitsMessage defaultInstance = LimitsMessage.DEFAULT_INSTANCE;
                return new ProtoRawInfo(defaultInstance, "", protoTypes);
            }
            case 3: {
                return new LimitsMessage();
            }
            case 4: {
                return new EmptyWrapper();
            }
            case 5: {
                return LimitsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // PARSER is volatile and read once. Only when it is null does the thread lock the
                // class and check again, so racing threads end up sharing one DefaultParser.
                final MessageParser parser = LimitsMessage.PARSER;
                if (parser == null) {
                    MessageParser created;
                    synchronized (LimitsMessage.class) {
                        created = LimitsMessage.PARSER;
                        if (created == null) {
                            created = new DefaultParser(LimitsMessage.DEFAULT_INSTANCE);
                            LimitsMessage.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            default: {
                ThrowHelper.throwUnsupportedOperation();
                return null;
            }
        }
    }
    
    /**
     * If the map lacks that fixed key, the argument comes back unchanged as the fallback.
     */
    public final TimestampedValue3 getLimitOr(final TimestampedValue3 timestampedValue3) {
        final ImmutableLinkedMap limits_ = this.limits_;
        if (limits_.containsKey("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY")) {
            return (TimestampedValue3)limits_.get("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY");
        }
        return timestampedValue3;
    }
}
