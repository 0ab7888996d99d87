package unnamed;

/**
 * The builder of ArrayValueMessage (Firestore's ArrayValue.Builder).
 */
public final class ArrayValueBuilder extends MessageBuilder12 {

    public ArrayValueBuilder() {
        super(ArrayValueMessage.getDefaultInstance());
    }

    public final void addValues(ExpressionNode value) {
        copyOnWrite();
        ((ArrayValueMessage) this.instance).addValue(value);
    }

    public final void addAllValues(Iterable values) {
        copyOnWrite();
        ((ArrayValueMessage) this.instance).addAllValues(values);
    }
}
