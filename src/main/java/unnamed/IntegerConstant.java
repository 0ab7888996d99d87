package unnamed;

/**
 * An integral or char constant of an annotation argument read from metadata, in the ValueHolder6
 * family beside PrimitiveConstant: kind, set by the constructor, is 0 byte, 1 short, 2 int, 3 long
 * or 4 char, and picks the primitive type resolve reports.
 */
public final class IntegerConstant extends ValueHolder6 {
    public final byte kind;

    public IntegerConstant(byte b) {
        super(Byte.valueOf(b));
        this.kind = (byte) 0;
    }

    public IntegerConstant(short s) {
        super(Short.valueOf(s));
        this.kind = (byte) 1;
    }

    public IntegerConstant(int i) {
        super(Integer.valueOf(i));
        this.kind = (byte) 2;
    }

    public IntegerConstant(long j) {
        super(Long.valueOf(j));
        this.kind = (byte) 3;
    }

    public IntegerConstant(char c) {
        super(Character.valueOf(c));
        this.kind = (byte) 4;
    }

    @Override
    public final NodeHolder resolve(DataRepository repository) {
        BuiltInsHolder builtIns = repository.getFlow();
        switch (this.kind) {
            case (byte) 0:
                return builtIns.getPrimitiveType(PrimitiveKind.BYTE);
            case (byte) 1:
                return builtIns.getPrimitiveType(PrimitiveKind.SHORT);
            case (byte) 3:
                return builtIns.getPrimitiveType(PrimitiveKind.LONG);
            case (byte) 4:
                return builtIns.getPrimitiveType(PrimitiveKind.CHAR);
            default:
                return builtIns.getPrimitiveType(PrimitiveKind.INT);
        }
    }

    @Override
    public String toString() {
        Object value = this.value;
        switch (this.kind) {
            case (byte) 0:
                return value + ".toByte()";
            case (byte) 1:
                return value + ".toShort()";
            case (byte) 3:
                return value + ".toLong()";
            case (byte) 4:
                char c = (Character) value;
                return String.format("\\u%04X ('%c')", (int) c, c);
            default:
                return String.valueOf(value);
        }
    }
}
