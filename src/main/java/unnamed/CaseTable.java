package unnamed;

/**
 * The case-folding orbits of the Basic Multilingual Plane as a table: map[c] is the next code
 * point of c's orbit where that is not simply c's lower case (or, failing that, its upper case),
 * and 0 where it is. HtmlUtils.swapCase reads it before falling back to lower/upper case.
 */
public final class CaseTable {
    private CaseTable() {
    }

    public static final char[] map = build();

    private static char[] build() {
        char[] table = new char[0x10000];
        for (int c = 0; c < table.length; c++) {
            int next = CaseFolding.swapCase(c);
            int lower = Character.toLowerCase(c);
            int fallback = lower != c ? lower : Character.toUpperCase(c);
            if (next != fallback && next <= 0xFFFF) {
                table[c] = (char) next;
            }
        }
        return table;
    }
}
