package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * An array constant: its elements and its array type, either known when made or, for a constant
 * made without a module, computed from the module it is read in.
 */
public final class TypedArrayValue extends BaseValue {
    public final List<BaseValue> values;
    public final DelegateNode type;
    /** Gives the array type for a module; null when the type is known. */
    public final Function1 computeType;

    public TypedArrayValue(List<BaseValue> values, DelegateNode type) {
        this.values = values;
        this.type = type;
        this.computeType = null;
    }

    public TypedArrayValue(List<BaseValue> values, Function1 computeType) {
        this.values = values;
        this.type = null;
        this.computeType = computeType;
    }

    public final DelegateNode getType() {
        return type;
    }

    /** The array type as read in module: the known type, or the one computed for that module. */
    public final DelegateNode getType(ModuleRef module) {
        return type != null ? type : (DelegateNode) computeType.invoke(module);
    }

    @Override
    public final String toString() {
        return values.toString();
    }
}
