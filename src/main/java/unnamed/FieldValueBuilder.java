package unnamed;

/**
 * The builder of ExpressionNode (Firestore's Value.Builder): each setter copies the message on
 * write and sets one kind of value on it.
 */
public final class FieldValueBuilder extends MessageBuilder12 {

    public FieldValueBuilder() {
        super(ExpressionNode.getDefaultInstance());
    }

    private ExpressionNode message() {
        copyOnWrite();
        return (ExpressionNode) this.instance;
    }

    public final void setIntegerValue(long value) {
        message().setIntegerValue(value);
    }

    public final void setValue(long value) {
        setIntegerValue(value);
    }

    public final void setLongValue(long value) {
        setIntegerValue(value);
    }

    public final void setLong(long value) {
        setIntegerValue(value);
    }

    public final void setDoubleValue(double value) {
        message().setDoubleValue(value);
    }

    public final void setDouble(double value) {
        setDoubleValue(value);
    }

    public final void setMapValue(ProtoStruct value) {
        message().setMapValue(value);
    }

    public final void setEmptyStruct(ProtoStruct value) {
        setMapValue(value);
    }

    /** Sets the map value built by the given map builder. */
    public final void setStruct(ObjectDataBuilder builder) {
        setMapValue((ProtoStruct) builder.build());
    }

    public final void setStructValue(ObjectDataBuilder builder) {
        setStruct(builder);
    }

    /** Sets the array value built by the given array builder. */
    public final void setArray(ArrayValueBuilder builder) {
        message().setArrayValue((ArrayValueMessage) builder.build());
    }

    /** Sets the reference value (a resource name). */
    public final void setName(String reference) {
        message().setReferenceValue(reference);
    }
}
