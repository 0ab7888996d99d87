package unnamed;

/**
 * Replaces the composition (or, without one, the selection) with text and makes the new text the
 * composition; the cursor then moves as for CommitTextCommand.
 */
public final class SetComposingTextCommand implements Listener3 {
    public final StyledText annotatedString;
    public final int newCursorPosition;

    public SetComposingTextCommand(StyledText annotatedString, int newCursorPosition) {
        this.annotatedString = annotatedString;
        this.newCursorPosition = newCursorPosition;
    }

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this(new StyledText(text), newCursorPosition);
    }

    @Override
    public final void onEvent(Canvas2 canvas) {
        String text = this.annotatedString.text;
        int start;
        int end;
        if (canvas.compositionStart != -1) {
            start = canvas.compositionStart;
            end = canvas.compositionEnd;
        } else {
            start = canvas.selectionStart;
            end = canvas.selectionEnd;
        }
        canvas.replace(start, end, text);
        // An empty text leaves no composition behind.
        if (text.length() > 0) {
            canvas.compositionStart = start;
            canvas.compositionEnd = start + text.length();
        }
        int cursor = canvas.selectionStart;
        int position = this.newCursorPosition > 0 ? cursor + this.newCursorPosition - 1 : cursor + this.newCursorPosition - text.length();
        position = MathUtils.coerceIn(position, 0, canvas.buffer.length());
        canvas.setSelection(position, position);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SetComposingTextCommand
                && ObjectEquality.nullSafeEquals(this.annotatedString.text, ((SetComposingTextCommand) other).annotatedString.text)
                && this.newCursorPosition == ((SetComposingTextCommand) other).newCursorPosition);
    }

    @Override
    public final int hashCode() {
        return this.annotatedString.text.hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + this.annotatedString.text + "', newCursorPosition=" + this.newCursorPosition + ")";
    }
}
