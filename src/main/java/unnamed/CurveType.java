package unnamed;

/**
 * An elliptic curve of a key-agreement or signature key, with its number in serialized key
 * parameters; UNRECOGNIZED stands for a number this code does not know.
 */
public enum CurveType {
    UNKNOWN_CURVE(0),
    NIST_P256(2),
    NIST_P384(3),
    NIST_P521(4),
    CURVE25519(5),
    UNRECOGNIZED(-1);

    private final int number;

    CurveType(int number) {
        this.number = number;
    }

    /** The serialized number; an unrecognized curve has none. */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }
}
