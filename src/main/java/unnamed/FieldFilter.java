/*
 * Protocol-buffer lite message for one field filter: a field path, a comparison operator and a
 * value expression. Setters store values and mark the field and value as present in bitField0_.
 * Getters return the type's default instance when nothing was set. dynamicMethod is the runtime
 * hook the protobuf library uses to make instances and builders, to get the shared default and to
 * get the lazily created parser.
 */
package unnamed;

public final class FieldFilter extends com.google.protobuf.GeneratedMessageLite {
    private static final FieldFilter DEFAULT_INSTANCE;
    public static final int FIELD_FIELD_NUMBER = 1;
    /**
     * Presence bits: 1 for field_ and 2 for value_; op_ has no bit.
     */
    private int bitField0_;
    private FieldPathRequest field_;
    private int op_;
    private ExpressionNode value_;
    public static final int OP_FIELD_NUMBER = 2;
    public static final int VALUE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;

    static {
        // Registers the default instance with the protobuf runtime when the class loads, so
        // parsing and builders can find it by class.
        FieldFilter fieldFilter = new FieldFilter();
        DEFAULT_INSTANCE = fieldFilter;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FieldFilter.class, fieldFilter);
    }

    public static RegistryBuilder newBuilder() {
        return (RegistryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FieldFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ExpressionNode getValue() {
        ExpressionNode expressionNode = this.value_;
        // Never returns null; an unset value reads as ExpressionNode's default instance.
        return expressionNode == null ? ExpressionNode.getDefaultInstance() : expressionNode;
    }

    public final void setField(FieldPathRequest fieldPathRequest) {
        this.field_ = fieldPathRequest;
        this.bitField0_ |= 1;
    }

    public final void setOp(FieldFilterOperator operator) {
        // Stores only the operator's wire number; getOp maps it back.
        this.op_ = operator.getNumber();
    }

    public final void setValue(ExpressionNode expressionNode) {
        // Throws NullPointerException on a null expression before anything is stored.
        expressionNode.getClass();
        this.value_ = expressionNode;
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Maps the method code to an ordinal and dispatches on it; any ordinal above 6 throws as
        // unsupported.
        switch (HashUtils.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "field_", "", "value_"});
            case 3:
                return new FieldFilter();
            case 4:
                return new RegistryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field: the lock is taken only
                // while no parser exists, so at most one is created even when several threads
                // race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FieldFilter.class) {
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

    public final FieldPathRequest getField() {
        FieldPathRequest fieldPathRequest = this.field_;
        return fieldPathRequest == null ? FieldPathRequest.getDefaultInstance() : fieldPathRequest;
    }

    public final FieldFilterOperator getOp() {
        FieldFilterOperator operator;
        switch (this.op_) {
            case 0:
                operator = FieldFilterOperator.OPERATOR_UNSPECIFIED;
                break;
            case 1:
                operator = FieldFilterOperator.LESS_THAN;
                break;
            case 2:
                operator = FieldFilterOperator.LESS_THAN_OR_EQUAL;
                break;
            case 3:
                operator = FieldFilterOperator.GREATER_THAN;
                break;
            case 4:
                operator = FieldFilterOperator.GREATER_THAN_OR_EQUAL;
                break;
            case 5:
                operator = FieldFilterOperator.EQUAL;
                break;
            case 6:
                operator = FieldFilterOperator.NOT_EQUAL;
                break;
            case 7:
                operator = FieldFilterOperator.ARRAY_CONTAINS;
                break;
            case 8:
                operator = FieldFilterOperator.IN;
                break;
            case 9:
                operator = FieldFilterOperator.ARRAY_CONTAINS_ANY;
                break;
            case 10:
                operator = FieldFilterOperator.NOT_IN;
                break;
            default:
                operator = null;
                break;
        }
        // Numbers 0 to 10 map to named operators, and any other number, such as one from a newer
        // sender, reads as UNRECOGNIZED instead of null.
        return operator == null ? FieldFilterOperator.UNRECOGNIZED : operator;
    }
}
