package unnamed;

/**
 * The values of ProtoMessage6's enum list. Only the value for numbers it does not know is named
 * here; forNumber finds a value by its number, or gives null.
 */
public enum CodedEnum {
    UNKNOWN(-1);

    public final int number;

    CodedEnum(int number) {
        this.number = number;
    }

    public static CodedEnum forNumber(int number) {
        for (CodedEnum value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
