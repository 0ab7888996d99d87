/*
 * Pairs each field value type with its default value. Numbers default to zero, booleans to false,
 * strings and bytes to empty, and enums and messages to null.
 */
package unnamed;

public enum DefaultValueType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(UnknownFieldSet2.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    DefaultValueType(Object obj) {
        this.defaultValue = obj;
    }
}
