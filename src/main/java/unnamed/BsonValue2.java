package unnamed;

/**
 * Base of the CBOR values ordered by type code first; a plain value has depth 0, a map one more
 * than its deepest entry.
 */
public abstract class BsonValue2 implements Comparable {
    public abstract int typeCode();

    public int getDepth() {
        return 0;
    }

    // The major type is the top three bits of the initial byte, e.g. 0x60 gives 3.
    public static int majorTypeBits(byte b) {
        return (b >> 5) & 7;
    }

    public static int typeCodeFor(byte b) {
        return majorTypeBits(b);
    }
}
