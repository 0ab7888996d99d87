package unnamed;

public final class LongConstant extends ConstantValue {
    public LongConstant(long value) {
        super(value);
    }

    @Override
    public final Element2 getType(DataRepository module) {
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
