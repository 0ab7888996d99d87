package unnamed;

/**
 * The HPKE key-encapsulation mechanism. The first group are the values stored in key protos, with
 * their wire numbers (UNRECOGNIZED for numbers this code does not know); the second group are the
 * mechanisms as the HPKE parameters name them, which have no wire number of their own.
 */
public enum HpkeKem {
    KEM_UNKNOWN(0),
    DHKEM_X25519_HKDF_SHA256(1),
    DHKEM_P256_HKDF_SHA256(2),
    DHKEM_P384_HKDF_SHA384(3),
    DHKEM_P521_HKDF_SHA512(4),
    X_WING(5),
    ML_KEM768(6),
    ML_KEM1024(7),
    UNRECOGNIZED(-1),

    X25519(-1),
    P256(-1),
    P384(-1),
    P521(-1),
    HYBRID(-1),
    DELEGATED(-1);

    public final int value;

    HpkeKem(int value) {
        this.value = value;
    }

    /** The wire number; only the stored values have one. */
    public final int getNumber() {
        if (this.value < 0) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
