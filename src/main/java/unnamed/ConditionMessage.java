/*
 * Stores one of two alternatives, a boolean exists flag or an m update time, in a single shared
 * slot, with an integer tag recording which one it holds. Each setter writes both the slot and the
 * tag, so setting one alternative discards the other. Each getter checks the tag before casting
 * and falls back to false or to m's default instance. A default instance registered with g at
 * class load backs newBuilder and every dynamicMethod request, including a parser that is created
 * once and then shared.
 */
package unnamed;

import com.google.protobuf.g;
import com.google.protobuf.m;

public final class ConditionMessage extends g {
    private static final ConditionMessage DEFAULT_INSTANCE;

    public static final int EXISTS_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;

    public static final int UPDATE_TIME_FIELD_NUMBER = 2;
    /**
     * Tag for conditionType_: 0 means nothing is set, 1 means the slot holds a Boolean, 2 means it
     * holds an m.
     */
    private int conditionTypeCase_ = 0;
    private Object conditionType_;

    static {
        ConditionMessage defaultInstance = new ConditionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        g.registerDefaultInstance(ConditionMessage.class, defaultInstance);
    }

    public static ConditionMessageBuilder newBuilder() {
        return (ConditionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConditionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The ordinal from HashUtils.toOrdinal selects what to return; any ordinal outside 0 to 6
        // goes to ThrowHelper.throwUnsupportedOperation.
        switch (HashUtils.toOrdinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"conditionType_", "conditionTypeCase_", m.class};
                ConditionMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoRawInfo(defaultInstance, "", objects);
            case 3:
                return new ConditionMessage();
            case 4:
                return new ConditionMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking on a volatile field: the lock is taken only until a
                // parser is published, and the re-read inside the lock stops two threads from each
                // creating one.
                if (parser == null) {
                    synchronized (ConditionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser newParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                ThrowHelper.throwUnsupportedOperation();
                return null;
        }
    }

    public final boolean getExists() {
        if (this.conditionTypeCase_ == 1) {
            return ((Boolean) this.conditionType_).booleanValue();
        }
        return false;
    }

    public final m getUpdateTime() {
        if (this.conditionTypeCase_ == 2) {
            return (m) this.conditionType_;
        }
        return m.getDefaultInstance();
    }

    public final void setExists(boolean value) {
        this.conditionTypeCase_ = 1;
        this.conditionType_ = Boolean.valueOf(value);
    }

    public final void setUpdateTime(m value) {
        this.conditionType_ = value;
        this.conditionTypeCase_ = 2;
    }

    /**
     * Maps the stored tag for callers: 1 stays 1, 2 stays 2, and 0 (unset) is reported as 3, so an
     * empty message never reports 0; any other tag yields 0.
     */
    public final int getConditionTypeCase() {
        int i = this.conditionTypeCase_;
        if (i == 0) {
            return 3;
        }
        if (i != 1) {
            if (i != 2) {
                return 0;
            }
            i = 2;
        } else {
            i = 1;
        }
        return i;
    }
}
