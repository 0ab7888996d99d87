package unnamed;

/**
 * Like DeleteEditCommand, but the lengths count code points: a surrogate pair counts once, so it
 * is never split.
 */
public final class CodePointDeleteEditCommand implements Listener3 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public CodePointDeleteEditCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final void onEvent(Canvas2 canvas) {
        StringBuilder text = canvas.buffer;
        int beforeChars = 0;
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            beforeChars++;
            int index = canvas.selectionStart - beforeChars;
            if (index < 0) {
                beforeChars = canvas.selectionStart;
                break;
            }
            if (index > 0 && Character.isLowSurrogate(text.charAt(index)) && Character.isHighSurrogate(text.charAt(index - 1))) {
                beforeChars++;
            }
        }
        int afterChars = 0;
        for (int i = 0; i < this.lengthAfterCursor; i++) {
            afterChars++;
            int index = canvas.selectionEnd + afterChars;
            if (index > text.length()) {
                afterChars = text.length() - canvas.selectionEnd;
                break;
            }
            if (index < text.length() && Character.isHighSurrogate(text.charAt(index - 1)) && Character.isLowSurrogate(text.charAt(index))) {
                afterChars++;
            }
        }
        int selectionEnd = canvas.selectionEnd;
        canvas.delete(selectionEnd, selectionEnd + afterChars);
        int selectionStart = canvas.selectionStart;
        canvas.delete(selectionStart - beforeChars, selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CodePointDeleteEditCommand
                && this.lengthBeforeCursor == ((CodePointDeleteEditCommand) other).lengthBeforeCursor
                && this.lengthAfterCursor == ((CodePointDeleteEditCommand) other).lengthAfterCursor);
    }

    @Override
    public final int hashCode() {
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return Strings.formatIntsAndStrings(this.lengthBeforeCursor, this.lengthAfterCursor,
                "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", ", lengthAfterCursor=", ")");
    }
}
