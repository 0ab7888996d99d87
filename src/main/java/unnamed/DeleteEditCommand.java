package unnamed;

/**
 * Deletes lengthAfterCursor chars after the selection, then lengthBeforeCursor chars before it,
 * each cut short at the end or start of the text.
 */
public final class DeleteEditCommand implements Listener3 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteEditCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final void onEvent(Canvas2 canvas) {
        int selectionEnd = canvas.selectionEnd;
        // Adding the length could overflow; it is then cut to the text's end.
        int deleteEnd = selectionEnd + this.lengthAfterCursor;
        if (((selectionEnd ^ deleteEnd) & (this.lengthAfterCursor ^ deleteEnd)) < 0) {
            deleteEnd = canvas.buffer.length();
        }
        canvas.delete(selectionEnd, Math.min(deleteEnd, canvas.buffer.length()));
        int selectionStart = canvas.selectionStart;
        int deleteStart = selectionStart - this.lengthBeforeCursor;
        if (((selectionStart ^ deleteStart) & (this.lengthBeforeCursor ^ selectionStart)) < 0) {
            deleteStart = 0;
        }
        canvas.delete(Math.max(0, deleteStart), selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DeleteEditCommand
                && this.lengthBeforeCursor == ((DeleteEditCommand) other).lengthBeforeCursor
                && this.lengthAfterCursor == ((DeleteEditCommand) other).lengthAfterCursor);
    }

    @Override
    public final int hashCode() {
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return Strings.formatIntsAndStrings(this.lengthBeforeCursor, this.lengthAfterCursor,
                "DeleteSurroundingTextCommand(lengthBeforeCursor=", ", lengthAfterCursor=", ")");
    }
}
