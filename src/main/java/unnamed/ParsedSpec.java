package unnamed;

/**
 * A printf conversion. conversionType is the argument category kept as an int (ordinal + 1:
 * 1 any value, 2 boolean, 3 character, 4 integral, 5 floating point); format is the plain
 * placeholder, for example "%x".
 */
public enum ParsedSpec {
    STRING('s', 1),
    BOOLEAN('b', 2),
    CHAR('c', 3),
    DECIMAL('d', 4),
    OCTAL('o', 4),
    HEX('x', 4),
    EXPONENT('e', 5),
    FLOAT('f', 5),
    GENERAL('g', 5),
    EXPONENT_HEX('a', 5);

    public final char conversionChar;
    public final int conversionType;
    public final String format;

    ParsedSpec(char conversionChar, int conversionType) {
        this.conversionChar = conversionChar;
        this.conversionType = conversionType;
        this.format = "%" + conversionChar;
    }
}
