package unnamed;

/**
 * The HPKE AEAD stored in key protos, with its wire number (UNRECOGNIZED for numbers this code does
 * not know).
 */
public enum HpkeAead {
    AEAD_UNKNOWN(0),
    AES_128_GCM(1),
    AES_256_GCM(2),
    CHACHA20_POLY1305(3),
    UNRECOGNIZED(-1);

    public final int value;

    HpkeAead(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
