package unnamed;

import java.util.List;

/**
 * An array constant read from an annotation argument in binary metadata: its element values and
 * the array type the argument was declared with (the value holder form of TypedArrayValue).
 */
public final class TypedArrayValue2 extends ValueHolder6 {
    public final Element2 type;

    public TypedArrayValue2(List<ValueHolder6> values, Element2 type) {
        super(values);
        this.type = type;
    }

    /** The declared array type; the module is not needed, as the type is known. */
    @Override
    public final Element2 resolve(DataRepository dependencies) {
        dependencies.getClass();
        return this.type;
    }
}
