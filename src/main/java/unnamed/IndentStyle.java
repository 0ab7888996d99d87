package unnamed;

/**
 * The indentation of a paragraph: firstLine for its first line and restLine for the others, both
 * packed text units. NONE indents neither (0.sp).
 */
public final class IndentStyle {
    public static final IndentStyle NONE = new IndentStyle(LayoutDrawUtils.packFloatIntoLong(0.0f, 0x100000000L),
            LayoutDrawUtils.packFloatIntoLong(0.0f, 0x100000000L));

    public final long firstLine;
    public final long restLine;

    public IndentStyle(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndentStyle)) {
            return false;
        }
        IndentStyle that = (IndentStyle) other;
        return this.firstLine == that.firstLine && this.restLine == that.restLine;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.firstLine) * 31 + Long.hashCode(this.restLine);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnit.toDebugString(this.firstLine) + ", restLine="
                + TextUnit.toDebugString(this.restLine) + ')';
    }
}
