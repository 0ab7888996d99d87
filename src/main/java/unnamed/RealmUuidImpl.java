package unnamed;

import java.util.Arrays;

/**
 * A UUID held as its 16 bytes, most significant first.
 */
public final class RealmUuidImpl implements RealmUuid {
    public final byte[] bytes;

    public RealmUuidImpl(byte[] bytes) {
        if (bytes.length != 16) {
            throw new IllegalArgumentException("Invalid 'bytes' size " + bytes.length + ", byte array size must be 16");
        }
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RealmUuidImpl && Arrays.equals(this.bytes, ((RealmUuidImpl) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    /** The canonical 8-4-4-4-12 hexadecimal form. */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(36);
        for (int i = 0; i < 16; i++) {
            if (i == 4 || i == 6 || i == 8 || i == 10) {
                sb.append('-');
            }
            sb.append(Character.forDigit((this.bytes[i] >> 4) & 0xF, 16)).append(Character.forDigit(this.bytes[i] & 0xF, 16));
        }
        return sb.toString();
    }
}
