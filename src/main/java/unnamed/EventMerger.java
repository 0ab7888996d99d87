/*
 * Merges optional paragraph-style overrides into an existing ParagraphAttrs. An argument counts as
 * unset when it is zero or null, or, for the packed line height, when it has no unit bits; each
 * unset argument keeps the value from style. When every set argument already equals the value in
 * style, the same instance is returned and no new object is built.
 */
package unnamed;

public abstract class EventMerger {
    public static final int NO_ID;
    public static final long DEFAULT_MASK;

    static {
        NO_ID = 0;
        TextUnit2[] unitKinds = TextUnit.unitTypes;
        // DEFAULT_MASK takes the packed value TextUnit uses for an unspecified unit.
        DEFAULT_MASK = TextUnit.unspecifiedValue;
    }

    public static final ParagraphAttrs copyWith(ParagraphAttrs style, int textAlign, int textDirection, long lineHeight, IndentStyle textIndent, PlatformParagraphStyle platformStyle, LineStyle lineHeightStyle, int lineBreak, int hyphens, TextMotionSetting textMotion) {
        // The shortcut is tried only when textAlign is unset or unchanged. Every other argument
        // must then pass the same unset-or-equal check.
        if (textAlign == 0 || textAlign == style.textAlign) {
            TextUnit2[] unitKinds = TextUnit.unitTypes;
            // A line height without unit bits is unspecified and leaves the current one in place.
            if (((lineHeight & 0xff00000000L) == 0L || TextUnit.equalsPacked(lineHeight, style.lineHeight))
                    && (textIndent == null || textIndent.equals(style.textIndent))
                    && (textDirection == 0 || textDirection == style.textDirection)
                    && (platformStyle == null || platformStyle.equals(style.platformStyle))
                    && (lineHeightStyle == null || lineHeightStyle.equals(style.lineHeightStyle))
                    && (lineBreak == 0 || lineBreak == style.lineBreak)
                    && (hyphens == 0 || hyphens == style.hyphens)
                    && (textMotion == null || textMotion.equals(style.textMotion))) {
                return style;
            }
        }
        TextUnit2[] unitKinds = TextUnit.unitTypes;
        // For example, textAlign 3 over a style whose align is 1, with all other arguments unset,
        // yields a copy with align 3 and every other field taken from style.
        return new ParagraphAttrs(
                textAlign != 0 ? textAlign : style.textAlign,
                textDirection != 0 ? textDirection : style.textDirection,
                (lineHeight & 0xff00000000L) == 0L ? style.lineHeight : lineHeight,
                textIndent != null ? textIndent : style.textIndent,
                style.platformStyle != null && platformStyle == null ? style.platformStyle : platformStyle,
                lineHeightStyle != null ? lineHeightStyle : style.lineHeightStyle,
                lineBreak != 0 ? lineBreak : style.lineBreak,
                hyphens != 0 ? hyphens : style.hyphens,
                textMotion != null ? textMotion : style.textMotion);
    }
}
