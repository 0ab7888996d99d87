package unnamed;

import com.google.protobuf.g;

import java.util.List;

/**
 * The Firestore array value message (google.firestore.v1.ArrayValue): a repeated list of values.
 */
public final class ArrayValueMessage extends g {
    public static final int VALUES_FIELD_NUMBER = 1;
    private static final ArrayValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private IndexedList values_ = GrowableList.EMPTY;

    static {
        ArrayValueMessage arrayValueMessage = new ArrayValueMessage();
        DEFAULT_INSTANCE = arrayValueMessage;
        g.registerDefaultInstance(ArrayValueMessage.class, arrayValueMessage);
    }

    public static ArrayValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ArrayValueBuilder newBuilder() {
        return (ArrayValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final List getValuesList() {
        return this.values_;
    }

    public final List getValues() {
        return getValuesList();
    }

    public final List items() {
        return getValuesList();
    }

    public final List getItems() {
        return getValuesList();
    }

    public final List getElements() {
        return getValuesList();
    }

    public final int getValuesCount() {
        return this.values_.size();
    }

    public final int size() {
        return getValuesCount();
    }

    public final ExpressionNode getValues(int index) {
        return (ExpressionNode) this.values_.get(index);
    }

    public final void addValue(ExpressionNode value) {
        value.getClass();
        IndexedList list = this.values_;
        if (!((AbstractProtobufList) list).isMutable) {
            list = g.mutableCopy(list);
            this.values_ = list;
        }
        list.add(value);
    }

    public final void addAllValues(Iterable values) {
        IndexedList list = this.values_;
        if (!((AbstractProtobufList) list).isMutable) {
            list = g.mutableCopy(list);
            this.values_ = list;
        }
        BaseMessageAccessor.addAll(values, list);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (HashUtils.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"values_", ExpressionNode.class});
            case 3:
                return new ArrayValueMessage();
            case 4:
                return new ArrayValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ArrayValueMessage.class) {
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
