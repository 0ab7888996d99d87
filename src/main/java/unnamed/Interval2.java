package unnamed;

/**
 * Value of an editable text field: its text, the selection (start in the high 32 bits, end in the
 * low 32 bits) and the composing range, null when nothing is being composed.
 */
public final class Interval2 {
    public final StyledText content;
    /** The plain text of content. */
    public final String text;
    /** The same styled text as content. */
    public final StyledText annotated;
    public final long selection;
    public final TextRange composition;

    public Interval2(StyledText content, long selection, TextRange composition) {
        this.content = content;
        this.text = content.text;
        this.annotated = content;
        this.selection = clamp(selection, content.text.length());
        this.composition = composition == null ? null
                : new TextRange(clamp(composition.packedRange, content.text.length()));
    }

    /** The value the edit processor builds from the buffer's plain text. */
    public Interval2(TextContent text, long selection, TextRange composition) {
        this(new StyledText(text.text), selection, composition);
    }

    /**
     * Mask bit 0 leaves the text empty and bit 1 the selection at (0, 0); the composition is null.
     */
    public Interval2(String text, long selection, int mask) {
        this(new StyledText((mask & 1) != 0 ? "" : text), (mask & 2) != 0 ? 0L : selection, null);
    }

    /**
     * Copy with another text and/or selection: mask bit 0 keeps the text, bit 1 the selection and
     * bit 2 the composition (cleared otherwise).
     */
    public static Interval2 copy(Interval2 value, StyledText content, long selection, int mask) {
        StyledText newContent = (mask & 1) != 0 || content == null ? value.content : content;
        long newSelection = (mask & 2) != 0 ? value.selection : selection;
        TextRange composition = (mask & 4) != 0 ? value.composition : null;
        return new Interval2(newContent, newSelection, composition);
    }

    private static long clamp(long range, int length) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) (range & 0xffffffffL), length));
        return (long) start << 32 | end & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Interval2)) {
            return false;
        }
        Interval2 value = (Interval2) other;
        return this.selection == value.selection && this.content.equals(value.content)
                && (this.composition == null ? value.composition == null : this.composition.equals(value.composition));
    }

    @Override
    public final int hashCode() {
        int result = this.content.hashCode() * 31 + Long.hashCode(this.selection);
        return result * 31 + (this.composition != null ? this.composition.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.content + "', selection=" + this.selection + ", composition=" + this.composition + ')';
    }
}
