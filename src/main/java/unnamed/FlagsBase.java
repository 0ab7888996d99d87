/*
 * Decodes the low two bits of a flags word into booleans that are true when each bit is clear, so
 * flags 2 gives bit0Clear true and bit1Clear false.
 */
package unnamed;

public abstract class FlagsBase {
    public final boolean bit0Clear;
    public final boolean bit1Clear;

    public FlagsBase(int flags) {
        this.bit0Clear = (flags & 1) == 0;
        this.bit1Clear = (flags & 2) == 0;
    }
}
