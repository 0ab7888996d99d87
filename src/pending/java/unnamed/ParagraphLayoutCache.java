package unnamed;

/**
 * The layout settings of one text node's paragraph (text, style, font resolver, line limits and
 * overflow) and what its last layout produced. Changing a setting is followed by markDirty, so the
 * next measure lays the paragraph out again.
 */
public final class ParagraphLayoutCache {
    public String text;
    public TextRun style;
    /** Resolves the style's font families. */
    public LineBreakConfig2 density;
    public int minLines;
    public boolean softWrap;
    public int overflow;
    public int maxLines;
    /** Each settings update shifts these bits up two places and sets 2 in the low bits. */
    public long flags;
    /** Size of the last layout, width bits high and height bits low; 0 until laid out. */
    public long size;
    /** Whether the last layout overflowed its bounds, so drawing must clip. */
    public boolean needsClip;

    public ParagraphLayoutCache(String text, TextRun style, LineBreakConfig2 density, int minLines, boolean softWrap,
            int overflow, int maxLines) {
        this.text = text;
        this.style = style;
        this.density = density;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }

    /** Drops the last layout's results after a settings change. */
    public final void markDirty() {
        size = 0L;
        needsClip = false;
    }
}
