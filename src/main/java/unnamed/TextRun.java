package unnamed;

/**
 * Immutable text style: the character part (spanStyle) and the paragraph part (paragraphStyle,
 * whose textAlign, lineHeight and lineHeightStyle are also kept as fields). Copies are made through create/copyWith/withDefaults, where each
 * set bit of mask keeps the base style's value instead of the matching argument.
 */
public final class TextRun {
    // TextAlign left unset
    public static final int ALIGN_UNSPECIFIED = Integer.MIN_VALUE;

    public static final TextRun DEFAULT = new TextRun(
            new SpanStyle2(Color2.UNSPECIFIED, TextUnit.unspecifiedValue, null, null, null, null, null,
                    TextUnit.unspecifiedValue, null, null, null, Color2.UNSPECIFIED, null, null, 0),
            ALIGN_UNSPECIFIED, TextUnit.unspecifiedValue, null);

    public final SpanStyle2 spanStyle;

    public final int textAlign;

    public final long lineHeight;

    public final Object lineHeightStyle;

    public final ParagraphAttrs paragraphStyle;

    public TextRun(SpanStyle2 spanStyle, ParagraphAttrs paragraphStyle) {
        this(spanStyle, paragraphStyle, paragraphStyle.lineHeightStyle);
    }

    // lineHeightStyle may be a style option the paragraph part has no field for.
    public TextRun(SpanStyle2 spanStyle, ParagraphAttrs paragraphStyle, Object lineHeightStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.textAlign = paragraphStyle.textAlign;
        this.lineHeight = paragraphStyle.lineHeight;
        this.lineHeightStyle = lineHeightStyle;
    }

    public TextRun(SpanStyle2 spanStyle, int textAlign, long lineHeight, Object lineHeightStyle) {
        this(spanStyle, textAlign, lineHeight, lineHeightStyle, null);
    }

    // The paragraph parts other than the three given are taken from base, or left unset.
    private TextRun(SpanStyle2 spanStyle, int textAlign, long lineHeight, Object lineHeightStyle, ParagraphAttrs base) {
        this.spanStyle = spanStyle;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.lineHeightStyle = lineHeightStyle;
        this.paragraphStyle = new ParagraphAttrs(textAlign, base != null ? base.textDirection : ALIGN_UNSPECIFIED,
                lineHeight, base != null ? base.textIndent : null, base != null ? base.platformStyle : null,
                lineHeightStyle instanceof LineStyle ? (LineStyle) lineHeightStyle : null,
                base != null ? base.lineBreak : 0, base != null ? base.hyphens : ALIGN_UNSPECIFIED,
                base != null ? base.textMotion : null);
    }

    /**
     * Mask bits: 0x1 color, 0x2 fontSize, 0x4 fontWeight, 0x20 fontFamily, 0x80 letterSpacing,
     * 0x20000 lineHeight, 0x100000 lineHeightStyle.
     */
    public static TextRun create(TextRun base, long color, long fontSize, Alignment3 fontWeight, SharedInstances2 fontFamily, long letterSpacing, long lineHeight, Object lineHeightStyle, int mask) {
        SpanStyle2 s = base.spanStyle;
        // The base's foreground (a brush included) is kept unless a different colour is given.
        ForegroundStyle foreground = (mask & 1) != 0 || color == s.color.getColorValue() ? s.color
                : color != Color2.UNSPECIFIED ? new ColorForeground(color) : UnspecifiedForeground.INSTANCE;
        SpanStyle2 span = new SpanStyle2(
                foreground,
                (mask & 2) != 0 ? s.fontSize : fontSize,
                (mask & 4) != 0 ? s.fontWeight : fontWeight,
                s.fontStyle, s.fontSynthesis,
                (mask & 0x20) != 0 ? s.fontFamily : fontFamily, s.fontFeatureSettings,
                (mask & 0x80) != 0 ? s.letterSpacing : letterSpacing,
                s.baselineShift, s.textGeometricTransform, s.localeList, s.background, s.textDecoration, s.shadow,
                s.platformStyle, s.drawStyle);
        return new TextRun(span, base.textAlign,
                (mask & 0x20000) != 0 ? base.lineHeight : lineHeight,
                (mask & 0x100000) != 0 ? base.lineHeightStyle : lineHeightStyle, base.paragraphStyle);
    }

    public static TextRun copyWith(TextRun base, long color, long fontSize, Alignment3 fontWeight, SharedInstances2 fontFamily, long letterSpacing, long lineHeight, Object lineHeightStyle, int mask) {
        return create(base, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, lineHeightStyle, mask);
    }

    /**
     * Mask bits: 0x1 color, 0x2 fontSize, 0x4 letterSpacing, 0x8 textAlign, 0x10 lineHeight.
     */
    public static TextRun withDefaults(TextRun base, long color, long fontSize, long letterSpacing, int textAlign, long lineHeight, int mask) {
        TextRun run = create(base, color, fontSize, null, null, letterSpacing, lineHeight, null,
                0x100024 | ((mask & 1) != 0 ? 1 : 0) | ((mask & 2) != 0 ? 2 : 0) | ((mask & 4) != 0 ? 0x80 : 0) | ((mask & 0x10) != 0 ? 0x20000 : 0));
        return new TextRun(run.spanStyle, (mask & 8) != 0 ? base.textAlign : textAlign, run.lineHeight, run.lineHeightStyle,
                run.paragraphStyle);
    }

    public final long getColor() {
        return spanStyle.color.getColorValue();
    }

    // The part of the style that only changes how glyphs are painted.
    public final SpanStyle2 getPaintStyle() {
        return spanStyle;
    }

    // True when both styles lay text out the same way, whatever their paint.
    public final boolean hasSameLayout(TextRun other) {
        if (this == other) {
            return true;
        }
        return textAlign == other.textAlign && TextUnit.equalsPacked(lineHeight, other.lineHeight)
                && ComposeParcelUtils.nullSafeEquals(lineHeightStyle, other.lineHeightStyle)
                && paragraphStyle.equals(other.paragraphStyle) && spanStyle.isSameTextStyle(other.spanStyle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextRun)) {
            return false;
        }
        TextRun o = (TextRun) other;
        return spanStyle.equals(o.spanStyle) && hasSameLayout(o);
    }

    @Override
    public int hashCode() {
        int result = spanStyle.hashCode();
        result = 31 * result + textAlign;
        result = 31 * result + Long.hashCode(lineHeight);
        result = 31 * result + (lineHeightStyle == null ? 0 : lineHeightStyle.hashCode());
        return 31 * result + paragraphStyle.hashCode();
    }

    @Override
    public String toString() {
        return "TextStyle(" + spanStyle + ", " + paragraphStyle + ", lineHeightStyle=" + lineHeightStyle + ')';
    }
}
