package unnamed;

/**
 * The HPKE key-derivation function stored in key protos, with its wire number (UNRECOGNIZED for
 * numbers this code does not know).
 */
public enum HpkeKdf {
    KDF_UNKNOWN(0),
    HKDF_SHA256(1),
    HKDF_SHA384(2),
    HKDF_SHA512(3),
    UNRECOGNIZED(-1);

    public final int value;

    HpkeKdf(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
