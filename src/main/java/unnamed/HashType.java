package unnamed;

/**
 * The hash function of a key's parameters, with its number in serialized key parameters;
 * UNRECOGNIZED stands for a number this code does not know.
 */
public enum HashType {
    UNKNOWN_HASH(0),
    SHA1(1),
    SHA384(2),
    SHA256(3),
    SHA512(4),
    SHA224(5),
    UNRECOGNIZED(-1);

    private final int number;

    HashType(int number) {
        this.number = number;
    }

    /** The serialized number; an unrecognized hash has none. */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /** The hash of that serialized number, or null for a number this code does not know. */
    public static HashType forNumber(int number) {
        switch (number) {
            case 0: return UNKNOWN_HASH;
            case 1: return SHA1;
            case 2: return SHA384;
            case 3: return SHA256;
            case 4: return SHA512;
            case 5: return SHA224;
            default: return null;
        }
    }
}
