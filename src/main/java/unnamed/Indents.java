package unnamed;

/**
 * Runs of spaces for indenting written XML: SPACES[n] holds n spaces, for n from 0 to 20.
 */
public final class Indents {
    public static final String[] SPACES = new String[21];

    static {
        char[] blanks = new char[20];
        java.util.Arrays.fill(blanks, ' ');
        for (int width = 0; width < SPACES.length; width++) {
            SPACES[width] = new String(blanks, 0, width);
        }
    }

    private Indents() {
    }
}
