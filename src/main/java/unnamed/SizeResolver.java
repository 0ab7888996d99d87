package unnamed;

/**
 * Resolves a text style for measuring: what the style leaves unset takes the default of laid-out
 * text (black, 14 sp, no letter spacing, start alignment), and its text direction is settled by
 * the layout direction. What the style sets is kept.
 */
public final class SizeResolver {
    private SizeResolver() {
    }

    public static TextRun resolve(TextRun style, LayoutDirection layoutDirection) {
        SpanStyle2 span = style.spanStyle;
        // A set bit keeps the style's own value; the line height is always kept.
        int keep = 0x10;
        if (!(span.color instanceof UnspecifiedForeground)) {
            keep |= 0x1;
        }
        if ((span.fontSize & 0xff00000000L) != 0) {
            keep |= 0x2;
        }
        if ((span.letterSpacing & 0xff00000000L) != 0) {
            keep |= 0x4;
        }
        if (style.textAlign != TextRun.ALIGN_UNSPECIFIED) {
            keep |= 0x8;
        }
        // Text align 5 is start.
        TextRun run = TextRun.withDefaults(style, Color2.BLACK, LayoutDrawUtils.packIntToLong(14),
                LayoutDrawUtils.packIntToLong(0), 5, 0L, keep);
        ParagraphAttrs p = run.paragraphStyle;
        // Direction codes: 1 ltr, 2 rtl, 3 content, 4 content or ltr, 5 content or rtl.
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        int direction = p.textDirection;
        if (direction == 3) {
            direction = rtl ? 5 : 4;
        } else if (direction == TextRun.ALIGN_UNSPECIFIED) {
            direction = rtl ? 2 : 1;
        }
        return new TextRun(run.spanStyle, new ParagraphAttrs(p.textAlign, direction, p.lineHeight, p.textIndent,
                p.platformStyle, p.lineHeightStyle, p.lineBreak, p.hyphens, p.textMotion), run.lineHeightStyle);
    }
}
