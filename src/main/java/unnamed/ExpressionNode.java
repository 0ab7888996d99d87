package unnamed;

import com.google.protobuf.g;
import com.google.protobuf.m;

/**
 * The Firestore value message (google.firestore.v1.Value): one of null, boolean, integer, double,
 * timestamp, string, bytes, reference, geo point, array, map, field reference, function or
 * pipeline, kept in valueType_ under the field number in valueTypeCase_. The kind (value type case)
 * is reported as the enum position + 1: 1 null, 2 boolean, 3 integer, 4 double, 5 timestamp,
 * 6 string, 7 bytes, 8 reference, 9 geo point, 10 array, 11 map, 12 field reference, 13 function,
 * 14 pipeline, 15 not set.
 */
public final class ExpressionNode extends g {
    public static final int NULL_VALUE_FIELD_NUMBER = 11;
    public static final int BOOLEAN_VALUE_FIELD_NUMBER = 1;
    public static final int INTEGER_VALUE_FIELD_NUMBER = 2;
    public static final int DOUBLE_VALUE_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_VALUE_FIELD_NUMBER = 10;
    public static final int STRING_VALUE_FIELD_NUMBER = 17;
    public static final int BYTES_VALUE_FIELD_NUMBER = 18;
    public static final int REFERENCE_VALUE_FIELD_NUMBER = 5;
    public static final int GEO_POINT_VALUE_FIELD_NUMBER = 8;
    public static final int ARRAY_VALUE_FIELD_NUMBER = 9;
    public static final int MAP_VALUE_FIELD_NUMBER = 6;
    public static final int FIELD_REFERENCE_VALUE_FIELD_NUMBER = 19;
    public static final int FUNCTION_VALUE_FIELD_NUMBER = 20;
    private static final ExpressionNode DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int valueTypeCase_ = 0;
    private Object valueType_;

    static {
        ExpressionNode expressionNode = new ExpressionNode();
        DEFAULT_INSTANCE = expressionNode;
        g.registerDefaultInstance(ExpressionNode.class, expressionNode);
    }

    public static ExpressionNode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExpressionNode defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FieldValueBuilder newBuilder() {
        return (FieldValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FieldValueBuilder builder() {
        return newBuilder();
    }

    /** The kind: the value type case as enum position + 1 (see the class comment). */
    public final int getKindCase() {
        switch (this.valueTypeCase_) {
            case 0:
                return 15;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 5:
                return 8;
            case 6:
                return 11;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 5;
            case 11:
                return 1;
            case 17:
                return 6;
            case 18:
                return 7;
            case 19:
                return 12;
            case 20:
                return 13;
            case 21:
                return 14;
            default:
                return 0;
        }
    }

    public final int getKind() {
        return getKindCase();
    }

    public final int getValueTypeCase() {
        return getKindCase();
    }

    public final boolean getBooleanValue() {
        if (this.valueTypeCase_ == 1) {
            return ((Boolean) this.valueType_).booleanValue();
        }
        return false;
    }

    public final boolean getBoolValue() {
        return getBooleanValue();
    }

    /** Whether this is the boolean true. */
    public final boolean isTrue() {
        return this.valueTypeCase_ == 1 && ((Boolean) this.valueType_).booleanValue();
    }

    public final boolean booleanValue() {
        return getBooleanValue();
    }

    public final int typeCode() {
        return getKindCase();
    }

    /** Whether this is the null value. */
    public final boolean isNull() {
        return this.valueTypeCase_ == 11;
    }

    public final boolean isArray() {
        return this.valueTypeCase_ == 9;
    }

    public final boolean isString() {
        return this.valueTypeCase_ == 17;
    }

    /** Whether this is an integer or a double. */
    public final boolean isNumber() {
        return this.valueTypeCase_ == 2 || this.valueTypeCase_ == 3;
    }

    public final long getIntegerValue() {
        if (this.valueTypeCase_ == 2) {
            return ((Long) this.valueType_).longValue();
        }
        return 0L;
    }

    public final long getLongValue() {
        return getIntegerValue();
    }

    public final long longValue() {
        return getIntegerValue();
    }

    /** The integer value boxed, for callers that take any Number. */
    public final Number getAmount() {
        return Long.valueOf(getIntegerValue());
    }

    public final boolean isIntegerValue() {
        return this.valueTypeCase_ == 2;
    }

    public final double getDoubleValue() {
        if (this.valueTypeCase_ == 3) {
            return ((Double) this.valueType_).doubleValue();
        }
        return 0.0d;
    }

    public final double doubleValue() {
        return getDoubleValue();
    }

    public final boolean isDouble() {
        return this.valueTypeCase_ == 3;
    }

    public final m getTimestampValue() {
        return this.valueTypeCase_ == 10 ? (m) this.valueType_ : m.getDefaultInstance();
    }

    public final m getValue() {
        return getTimestampValue();
    }

    public final String getStringValue() {
        return this.valueTypeCase_ == 17 ? (String) this.valueType_ : "";
    }

    public final String getName() {
        return getStringValue();
    }

    public final String stringValue() {
        return getStringValue();
    }

    public final ByteString4 getBytesValue() {
        return this.valueTypeCase_ == 18 ? (ByteString4) this.valueType_ : ByteString4.EMPTY;
    }

    public final String getReferenceValue() {
        return this.valueTypeCase_ == 5 ? (String) this.valueType_ : "";
    }

    public final LatLng3 getGeoPointValue() {
        return this.valueTypeCase_ == 8 ? (LatLng3) this.valueType_ : LatLng3.getDefaultInstance();
    }

    public final ArrayValueMessage getArrayValue() {
        return this.valueTypeCase_ == 9 ? (ArrayValueMessage) this.valueType_ : ArrayValueMessage.getDefaultInstance();
    }

    public final ArrayValueMessage arrayValue() {
        return getArrayValue();
    }

    public final ArrayValueMessage getArguments() {
        return getArrayValue();
    }

    public final ArrayValueMessage getArgumentList() {
        return getArrayValue();
    }

    public final ArrayValueMessage getListValue() {
        return getArrayValue();
    }

    public final ProtoStruct getMapValue() {
        return this.valueTypeCase_ == 6 ? (ProtoStruct) this.valueType_ : ProtoStruct.getDefaultInstance();
    }

    public final ProtoStruct getStructValue() {
        return getMapValue();
    }

    public final boolean isMapValue() {
        return this.valueTypeCase_ == 6;
    }

    public final boolean isObject() {
        return isMapValue();
    }

    public final boolean isCallExpression() {
        return isMapValue();
    }

    /** Whether this is the null value. */
    public final boolean isLeaf() {
        return this.valueTypeCase_ == 11;
    }

    public final String getFieldReferenceValue() {
        return this.valueTypeCase_ == 19 ? (String) this.valueType_ : "";
    }

    public final CommandProto getFunctionValue() {
        return this.valueTypeCase_ == 20 ? (CommandProto) this.valueType_ : CommandProto.getDefaultInstance();
    }

    /** Sets the null value (NullValue.NULL_VALUE, number 0). */
    public final void freeze() {
        this.valueType_ = Integer.valueOf(0);
        this.valueTypeCase_ = 11;
    }

    public final void setBooleanValue(boolean value) {
        this.valueTypeCase_ = 1;
        this.valueType_ = Boolean.valueOf(value);
    }

    public final void setIntegerValue(long value) {
        this.valueTypeCase_ = 2;
        this.valueType_ = Long.valueOf(value);
    }

    public final void setDoubleValue(double value) {
        this.valueTypeCase_ = 3;
        this.valueType_ = Double.valueOf(value);
    }

    public final void setMessageValue(m timestamp) {
        timestamp.getClass();
        this.valueType_ = timestamp;
        this.valueTypeCase_ = 10;
    }

    public final void setStringValue(String value) {
        value.getClass();
        this.valueTypeCase_ = 17;
        this.valueType_ = value;
    }

    public final void setBytesValue(ByteString4 value) {
        value.getClass();
        this.valueTypeCase_ = 18;
        this.valueType_ = value;
    }

    public final void setReferenceValue(String value) {
        value.getClass();
        this.valueTypeCase_ = 5;
        this.valueType_ = value;
    }

    public final void setGeoPointValue(LatLng3 value) {
        value.getClass();
        this.valueType_ = value;
        this.valueTypeCase_ = 8;
    }

    public final void setArrayValue(ArrayValueMessage value) {
        value.getClass();
        this.valueType_ = value;
        this.valueTypeCase_ = 9;
    }

    public final void setMapValue(ProtoStruct value) {
        value.getClass();
        this.valueType_ = value;
        this.valueTypeCase_ = 6;
    }

    /** Sets the field reference value (a field path). */
    public final void addField(String path) {
        path.getClass();
        this.valueTypeCase_ = 19;
        this.valueType_ = path;
    }

    public final void setFunctionValue(CommandProto value) {
        value.getClass();
        this.valueType_ = value;
        this.valueTypeCase_ = 20;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (HashUtils.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "\u0000\r\u0001\u0000\u0001\u0014\r\u0000\u0000\u0000\u0001:\u0000\u00025\u0000\u00033\u0000\u0005\u023b\u0000\u0006<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b?\u0000\u0011\u023b\u0000\u0012=\u0000\u0013\u023b\u0000\u0014<\u0000", new Object[]{"valueType_", "valueTypeCase_", ProtoStruct.class, LatLng3.class, ArrayValueMessage.class, m.class, CommandProto.class});
            case 3:
                return new ExpressionNode();
            case 4:
                return new FieldValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExpressionNode.class) {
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
