/*
 * Finds line ranges in the text from getText() and returns them as pairs built by makeRange, or
 * null when there is none. getRange scans forward from a position and getRangeAt scans backward.
 * Both rely on isLineEnd.
 */
package unnamed;

public final class LineBoundaryFinder extends BaseController {
    public static LineBoundaryFinder instance;

    /**
     * True when the character before index is not a newline and index is either the text length or
     * at a '\n'. For "ab\ncd", isLineEnd(2) and isLineEnd(5) are true, and isLineEnd(3) is false.
     */
    public final boolean isLineEnd(int index) {
        return index > 0
                && getText().charAt(index - 1) != '\n'
                && (index == getText().length() || getText().charAt(index) == '\n');
    }

    @Override
    public final int[] getRange(int initpos) {
        int i;
        int i2;
        int textLength = getText().length();
        if (textLength <= 0 || initpos >= textLength) {
            return null;
        }
        // A negative start is clamped to 0.
        int initpos2 = initpos < 0 ? 0 : initpos;

        int i3 = initpos2;
        // Skips over consecutive newline characters so the range starts at the first character of
        // the next line.
        while (i3 < textLength && getText().charAt(i3) == '\n'
                && (getText().charAt(i3) == '\n' || (i3 != 0 && getText().charAt(i3 - 1) != '\n'))) {
            i3++;
        }
        i2 = i3;
        initpos2 = i2;
        if (initpos2 < textLength) {
            // Advances the end until it reaches a line end. For "ab\ncd", getRange(2) skips the
            // '\n' to start at 3, stops at 5, and returns (3, 5).
            for (i = initpos2 + 1; i < textLength && !isLineEnd(i); i++) {
            }
            return makeRange(initpos2, i);
        }
        return null;
    }

    @Override
    public final int[] getRangeAt(int initpos) {
        int i;
        int i2;
        int textLength = getText().length();
        if (textLength <= 0 || initpos <= 0) {
            return null;
        }
        if (initpos > textLength) {
            initpos = textLength;
        }
        // Steps back over newlines that do not end a line, so a position that falls between blank
        // lines moves toward the previous text.
        while (initpos > 0 && getText().charAt(initpos - 1) == '\n' && !isLineEnd(initpos)) {
            initpos--;
        }
        if (initpos > 0) {
            // Walks back until i points at a non-newline character that comes right after a '\n',
            // or reaches 0. For "ab\ncd", getRangeAt(5) stops at 3 and returns (3, 5).
            for (i = initpos - 1; i > 0
                    && (getText().charAt(i) == '\n' || (i != 0 && getText().charAt(i - 1) != '\n')); i--) {
            }
            i2 = i;
            return makeRange(i2, initpos);
        }
        return null;
    }

}
