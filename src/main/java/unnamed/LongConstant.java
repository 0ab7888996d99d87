/*
 * A constant long whose type resolves to the module's built-in LONG primitive type. It prints as
 * the number followed by ".toLong()", e.g. 5 gives "5.toLong()".
 */
package unnamed;

public final class LongConstant extends ValueHolder6 {
    public LongConstant(long value) {
        super(value);
    }

    @Override
    public final Element2 resolve(DataRepository module) {
        // A null module or built-ins holder throws NullPointerException at these getClass calls.
        module.getClass();
        BuiltInsHolder builtIns = module.getFlow();
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveKind.LONG);
    }

    @Override
    public final String toString() {
        return ((Number) value).longValue() + ".toLong()";
    }
}
