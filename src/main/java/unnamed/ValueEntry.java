package unnamed;

import androidx.datastore.preferences.protobuf.e;

/**
 * One preference value: a oneof whose case tells the kind. Cases follow the field numbers:
 * 1 boolean, 2 float, 3 integer, 4 long, 5 string, 6 string set, 7 double, 8 bytes; 0 while
 * nothing is set. A getter of another case than the one set reads the kind's default.
 */
public final class ValueEntry extends e {
    private static final ValueEntry DEFAULT_INSTANCE = new ValueEntry();
    /** Case number reported when no value is set. */
    private static final int VALUE_NOT_SET = 9;
    private static final ByteString2 EMPTY_BYTES = ByteString2.copyFrom(EmptyBytes2.EMPTY_BYTES);
    private int valueCase_ = 0;
    private Object value_;

    static {
        e.registerDefaultInstance(ValueEntry.class, DEFAULT_INSTANCE);
    }

    public static ValueEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    /** The set case (1..8), or 9 when no value is set. */
    public final int getValueCaseNumber() {
        return this.valueCase_ == 0 ? VALUE_NOT_SET : this.valueCase_;
    }

    public final boolean getBoolean() {
        return this.valueCase_ == 1 ? (Boolean) this.value_ : false;
    }

    public final float getFloat() {
        return this.valueCase_ == 2 ? (Float) this.value_ : 0.0F;
    }

    public final int getInteger() {
        return this.valueCase_ == 3 ? (Integer) this.value_ : 0;
    }

    public final long getLong() {
        return this.valueCase_ == 4 ? (Long) this.value_ : 0L;
    }

    public final String getString() {
        return this.valueCase_ == 5 ? (String) this.value_ : "";
    }

    public final StringSet getStringSet() {
        return this.valueCase_ == 6 ? (StringSet) this.value_ : StringSet.getDefaultInstance();
    }

    public final double getDouble() {
        return this.valueCase_ == 7 ? (Double) this.value_ : 0.0;
    }

    public final ByteString2 getBytes() {
        return this.valueCase_ == 8 ? (ByteString2) this.value_ : EMPTY_BYTES;
    }

    public final void setBoolean(boolean value) {
        this.valueCase_ = 1;
        this.value_ = value;
    }

    public final void setFloat(float value) {
        this.valueCase_ = 2;
        this.value_ = value;
    }

    public final void setInteger(int value) {
        this.valueCase_ = 3;
        this.value_ = value;
    }

    public final void setLong(long value) {
        this.valueCase_ = 4;
        this.value_ = value;
    }

    public final void setString(String value) {
        value.getClass();
        this.valueCase_ = 5;
        this.value_ = value;
    }

    public final void setStringSet(StringSet value) {
        value.getClass();
        this.valueCase_ = 6;
        this.value_ = value;
    }

    public final void setDouble(double value) {
        this.valueCase_ = 7;
        this.value_ = value;
    }

    public final void setBytes(ByteString2 value) {
        value.getClass();
        this.valueCase_ = 8;
        this.value_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (HashUtils.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "valueCase_", StringSet.class});
            case 3:
                return new ValueEntry();
            case 4:
                return new ProtoSerializerWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                ProtoUtils.throwUnsupportedOperation();
                return null;
        }
    }
}
