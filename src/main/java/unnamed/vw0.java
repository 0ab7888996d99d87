package unnamed;

/**
 * Protobuf wire sizes.
 */
public final class vw0 {
    private vw0() {
    }

    /**
     * Bytes of the base-128 varint of an unsigned 32-bit value: 7 bits a byte, so 0..127 take 1,
     * 300 takes 2 and any negative value 5.
     */
    public static int l(int value) {
        int size = 1;
        while ((value & -128) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
