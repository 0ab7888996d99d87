/*
 * Applies committed text to an editing buffer. Text replaces the active composition if one exists,
 * and the selection otherwise. The cursor is then moved relative to the inserted text, and the
 * result is clamped to the buffer bounds.
 */
package unnamed;

public final class CommitTextCommand implements Listener3
{
    public final StyledText text;
    public final int newCursorPosition;
    
    public CommitTextCommand(final String protoTypeUrl, final int newCursorPosition) {
        this(new StyledText(protoTypeUrl), newCursorPosition);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality and hashCode look only at the plain text string and the cursor offset.
        return this == o || (o instanceof CommitTextCommand && ObjectEquality.nullSafeEquals(this.text.text, ((CommitTextCommand)o).text.text) && this.newCursorPosition == ((CommitTextCommand)o).newCursorPosition);
    }
    
    @Override
    public final void onEvent(final Canvas2 sb) {
        final int compositionStart = sb.compositionStart;
        // The cursor is only defined while the selection is collapsed.
        int cursor = -1;
        // A compositionStart of -1 means no composition is active, so the selection range is
        // replaced.
        if (compositionStart != -1) {
            sb.replace(compositionStart, sb.compositionEnd, this.text.text);
        }
        else {
            sb.replace(sb.selectionStart, sb.selectionEnd, this.text.text);
        }
        final int selectionStart = sb.selectionStart;
        final int selectionEnd = sb.selectionEnd;
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        final int newCursorPosition = this.newCursorPosition;
        // A positive offset counts from the cursor after the insert, and zero or negative counts
        // back past the text. With text "abc" and cursor 8: offset 1 gives 8, 0 gives 5 and -2
        // gives 3. An uncollapsed selection leaves cursor at -1, so offset 1 gives -1, which is
        // clamped to 0.
        final int position = MathUtils.coerceIn(newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - this.text.text.length(), 0, sb.buffer.length());
        sb.setSelection(position, position);
    }
    
    @Override
    public final int hashCode() {
        return this.text.text.hashCode() * 31 + this.newCursorPosition;
    }
    
    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ")";
    }
    
    public CommitTextCommand(final StyledText text, final int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
