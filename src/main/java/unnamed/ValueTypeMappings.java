package unnamed;

/**
 * Case labels of ViewFinder.readConstantValue by ValueType ordinal, numbered in the order the
 * reader's switches first name them: the unsigned integral types (1-4), then char, float, double,
 * boolean, string, class, enum, annotation and array (5-13).
 */
public abstract class ValueTypeMappings {
    public static final int[] $SwitchMap$unnamed$ValueType;

    static {
        int[] map = new int[ValueType.values().length];
        map[ValueType.BYTE.ordinal()] = 1;
        map[ValueType.SHORT.ordinal()] = 2;
        map[ValueType.INT.ordinal()] = 3;
        map[ValueType.LONG.ordinal()] = 4;
        map[ValueType.CHAR.ordinal()] = 5;
        map[ValueType.FLOAT.ordinal()] = 6;
        map[ValueType.DOUBLE.ordinal()] = 7;
        map[ValueType.BOOLEAN.ordinal()] = 8;
        map[ValueType.STRING.ordinal()] = 9;
        map[ValueType.CLASS.ordinal()] = 10;
        map[ValueType.ENUM.ordinal()] = 11;
        map[ValueType.ANNOTATION.ordinal()] = 12;
        map[ValueType.ARRAY.ordinal()] = 13;
        $SwitchMap$unnamed$ValueType = map;
    }
}
