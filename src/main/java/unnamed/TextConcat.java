package unnamed;

/** Builds short messages from literal parts and values, in the order the message reads. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** prefix, first value, middle text, second value: ("Length=", 10, 12, ", size=") gives "Length=10, size=12". */
    public static String concat(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }

    /** The same shape as concat: "Index:" 3 ", Size:" 2 gives "Index:3, Size:2". */
    public static String join(String prefix, int first, int second, String middle) {
        return concat(prefix, first, second, middle);
    }

    /** prefix, text, then the closing character: (';', "L", "a/B") gives "La/B;". */
    public static String concatWithChar(char close, String prefix, String text) {
        return prefix + text + close;
    }

    /** The message followed by the number. */
    public static String withNumber(int value, String message) {
        return message + value;
    }

    /** prefix, the number, suffix: (3, "Element at index ", " is null.") gives "Element at index 3 is null.". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
