package unnamed;

import java.util.List;

/** An array constant whose array type is known: its elements and that type. */
public final class TypedArrayValue extends BaseValue {
    public final List<BaseValue> values;
    public final DelegateNode type;

    public TypedArrayValue(List<BaseValue> values, DelegateNode type) {
        this.values = values;
        this.type = type;
    }

    public final DelegateNode getType() {
        return type;
    }

    @Override
    public final String toString() {
        return values.toString();
    }
}
