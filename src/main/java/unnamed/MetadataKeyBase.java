package unnamed;

import java.util.BitSet;

/** Base of header metadata keys: the characters a key name may hold. */
public abstract class MetadataKeyBase {
    /** '-', '_', '.', the digits and the lower-case letters a to z. */
    public static final BitSet ALLOWED_CHARS = allowedChars();

    private static BitSet allowedChars() {
        BitSet chars = new BitSet(127);
        chars.set('-');
        chars.set('_');
        chars.set('.');
        for (char c = '0'; c <= '9'; c++) {
            chars.set(c);
        }
        for (char c = 'a'; c <= 'z'; c++) {
            chars.set(c);
        }
        return chars;
    }
}
