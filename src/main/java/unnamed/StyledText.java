package unnamed;

/**
 * Text of a field as one string; spans and paragraph styles travel separately.
 */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    /** The part of the text from start up to end. */
    public final StyledText subSequence(int start, int end) {
        return new StyledText(this.text.substring(start, end));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StyledText && this.text.equals(((StyledText) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
