/*
 * Immutable record of a label, character symbol, byte of flags and priority, with int arguments
 * narrowed on storage.
 */
package unnamed;

public final class LabeledValue {
    public final String label;
    public final char symbol;
    public final byte flags;
    public final int priority;

    public LabeledValue(String label, int symbol, int flags) {
        this.label = label;
        this.symbol = (char) symbol;
        // The narrowing keeps only the low 8 bits, so flags 0x1FF are stored as -1.
        this.flags = (byte) flags;
        // The three-argument constructor leaves priority at -1.
        this.priority = -1;
    }

    public LabeledValue(int symbol, int flags, int priority, String label) {
        this.label = label;
        this.symbol = (char) symbol;
        this.flags = (byte) flags;
        this.priority = priority;
    }
}
