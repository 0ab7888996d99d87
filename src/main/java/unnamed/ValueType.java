package unnamed;

/**
 * Type of a constant argument in serialized annotation metadata; code is the number stored for it.
 */
public enum ValueType {
    BYTE(0),
    CHAR(1),
    SHORT(2),
    INT(3),
    LONG(4),
    FLOAT(5),
    DOUBLE(6),
    BOOLEAN(7),
    STRING(8),
    CLASS(9),
    ENUM(10),
    ANNOTATION(11),
    ARRAY(12);

    public final int code;

    ValueType(int code) {
        this.code = code;
    }

    /** The type stored under number, or null for a number no type has. */
    public static ValueType forNumber(int number) {
        for (ValueType type : values()) {
            if (type.code == number) {
                return type;
            }
        }
        return null;
    }
}
