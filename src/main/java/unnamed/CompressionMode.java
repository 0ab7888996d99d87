package unnamed;

/**
 * The encoding of an elliptic-curve point in serialized key parameters, with its number;
 * UNRECOGNIZED stands for a number this code does not know.
 */
public enum CompressionMode {
    UNKNOWN_FORMAT(0),
    UNCOMPRESSED(1),
    COMPRESSED(2),
    DO_NOT_USE_CRUNCHY_UNCOMPRESSED(3),
    UNRECOGNIZED(-1);

    private final int number;

    CompressionMode(int number) {
        this.number = number;
    }

    /** The serialized number; an unrecognized format has none. */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /** The format of that serialized number, or null for a number this code does not know. */
    public static CompressionMode forNumber(int number) {
        switch (number) {
            case 0: return UNKNOWN_FORMAT;
            case 1: return UNCOMPRESSED;
            case 2: return COMPRESSED;
            case 3: return DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            default: return null;
        }
    }
}
