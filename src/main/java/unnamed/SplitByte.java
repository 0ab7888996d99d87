/*
 * Splits an int's low byte into its top 3 bits, left in place, and its bottom 5 bits.
 */
package unnamed;

public final class SplitByte {

    public SplitByte(int value) {
        this.highBits = (byte) (value & 0xE0); // top 3 bits
        this.lowBits = (byte) (value & 0x1F);  // bottom 5 bits
    }

    public final byte highBits;

    public final byte lowBits;

}
