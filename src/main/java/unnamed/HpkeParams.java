/*
 * Holds HPKE mode, KEM, KDF and AEAD identifiers already encoded as big-endian byte arrays, plus
 * per-KEM sizes for the encapsulated key and the shared secret. Each identifier array is built by
 * intToBytes during class initialization, in textual order, so intToBytes must accept every value
 * used here. For example, the 2-byte id 0x0020 becomes {0x00, 0x20}. Both length lookups report an
 * unknown KEM instead of guessing a size.
 */
package unnamed;

public abstract class HpkeParams {

    public static final int MODE_BASE = 0x00;

    public static final int KEM_DHKEM_P256_HKDF_SHA256 = 0x0010;
    public static final int KEM_DHKEM_P384_HKDF_SHA384 = 0x0011;
    public static final int KEM_DHKEM_P521_HKDF_SHA512 = 0x0012;
    public static final int KEM_DHKEM_X25519_HKDF_SHA256 = 0x0020;

    public static final byte[] modeBase = intToBytes(1, MODE_BASE);

    static {
        intToBytes(1, 2);
        intToBytes(2, 25722);
    }

    public static final byte[] kemP256Id = intToBytes(2, KEM_DHKEM_P256_HKDF_SHA256);
    public static final byte[] kemP384Id = intToBytes(2, KEM_DHKEM_P384_HKDF_SHA384);
    public static final byte[] kemP521Id = intToBytes(2, KEM_DHKEM_P521_HKDF_SHA512);
    public static final byte[] kemX25519Id = intToBytes(2, KEM_DHKEM_X25519_HKDF_SHA256);

    public static final byte[] kdfSha256Id = intToBytes(2, 0x01);
    public static final byte[] kdfSha384Id = intToBytes(2, 0x02);
    public static final byte[] kdfSha512Id = intToBytes(2, 0x03);
    
    public static final byte[] aeadAes128Id = intToBytes(2, 0x0001);
    public static final byte[] aeadAes256Id = intToBytes(2, 0x0002);
    public static final byte[] aeadChaCha20Id = intToBytes(2, 0x0003);
    
    /**
     * X25519 uses 32 bytes, while the NIST curves use an uncompressed point of one prefix byte
     * plus two coordinates, so P-256 gives 1 + 2 * 32 = 65. Any other kem is reported and yields
     * 0.
     */
    public static int encodingLength(HpkeKem kem) {
    	int length;
    	if (kem == HpkeKem.X25519) {
    		length = 32;
    	} else if (kem == HpkeKem.P256) {
    		length = 65;
    	} else if (kem == HpkeKem.P384) {
    		length = 97;
    	} else if (kem == HpkeKem.P521) {
    		length = 133;
    	} else if (kem == HpkeKem.HYBRID) {
    		length = 1120;
    	} else {
    		Logger2.illegalArgument("Unable to determine KEM-encoding length for ".concat(String.valueOf(kem)));
    		length = 0;
    	}

    	return length;
    }

    /**
     * Encodes {@code value} big-endian into {@code capacity} bytes.
     */
    public static byte[] intToBytes(int capacity, int value) {
    	// capacity must lie in 0..4, and for capacity below 4 the value must be below
    	// 2^(8*capacity), so capacity 2 accepts 0..65535. Capacity 4 accepts any non-negative int.
    	// A rejected input is reported and returns null.
    	if (capacity <= 4 && capacity >= 0) {
    		if (value < 0 || capacity < 4 && value >= 1 << (capacity << 3)) {
    			Logger2.illegalArgument("value too large");
    			return null;
    		} else {
    		    byte[] bytes = new byte[capacity];

    			for (int index = 0; index < capacity; index++) {
                    // Shifting right by (capacity-index-1)*8 and keeping the low 8 bits puts the
                    // most significant byte first, so 0x0102 with capacity 2 gives {0x01, 0x02}.
                    bytes[index] = (byte) (value >> ((capacity - index - 1) * 8));
                }

    			return bytes;
    		}
    	} else {
    		Logger2.illegalArgument("capacity must be between 0 and 4");
    		return null;
    	}
    }

    /**
     * An unrecognized kem is reported as a security error, and 0 is returned.
     */
    public static int secretLength(HpkeKem kem) {
    	if (kem == HpkeKem.X25519) {
    		return 32;
    	} else if (kem == HpkeKem.P256) {
    		return 32;
    	} else if (kem == HpkeKem.P384) {
    		return 48;
    	} else if (kem == HpkeKem.P521) {
    		return 66;
    	} else if (kem == HpkeKem.HYBRID) {
    		return 32;
    	}

    	ErrorReporter2.throwGeneralSecurity("Unrecognized HPKE KEM identifier");
    	return 0;
    }

    public static final byte[] emptyBytes = new byte[0];
    public static final byte[] emptyInfo = "".getBytes(CommonUtils4.UTF_8);
    public static final byte[] emptyPsk = "".getBytes(CommonUtils4.UTF_8);
    public static final byte[] emptyPskId = "".getBytes(CommonUtils4.UTF_8);
}
