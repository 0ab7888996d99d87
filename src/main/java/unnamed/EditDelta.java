package unnamed;

/**
 * An edit that deletes text around the cursor: lengthBeforeCursor characters before it and
 * lengthAfterCursor after it (backspace and forward delete of a character, word or line). Both
 * must be 0 or more.
 */
public final class EditDelta {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public EditDelta(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditDelta)) {
            return false;
        }
        EditDelta that = (EditDelta) other;
        return this.lengthBeforeCursor == that.lengthBeforeCursor && this.lengthAfterCursor == that.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor="
                + this.lengthAfterCursor + ')';
    }
}
