package unnamed;

/** The static part of the text range type; RangeIndexFunction reads defaultValue only to load it first. */
public final class TextRangeSupport {
    public static final int defaultValue = 0;

    private TextRangeSupport() {
    }
}
