package unnamed;

import java.util.Objects;

/**
 * The paragraph-level style of a range of text: alignment, direction, line height (a packed text
 * unit), indent, platform options, line-height placement, line-break and hyphenation codes, and
 * text motion. A null part means the part is not set.
 */
public final class ParagraphAttrs {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final IndentStyle textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionSetting textMotion;

    public ParagraphAttrs(int textAlign, int textDirection, long lineHeight, IndentStyle textIndent,
            PlatformParagraphStyle platformStyle, LineStyle lineHeightStyle, int lineBreak, int hyphens,
            TextMotionSetting textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphAttrs)) {
            return false;
        }
        ParagraphAttrs that = (ParagraphAttrs) other;
        return this.textAlign == that.textAlign && this.textDirection == that.textDirection
                && this.lineHeight == that.lineHeight && Objects.equals(this.textIndent, that.textIndent)
                && Objects.equals(this.platformStyle, that.platformStyle)
                && Objects.equals(this.lineHeightStyle, that.lineHeightStyle) && this.lineBreak == that.lineBreak
                && this.hyphens == that.hyphens && Objects.equals(this.textMotion, that.textMotion);
    }

    @Override
    public final int hashCode() {
        int result = this.textAlign;
        result = result * 31 + this.textDirection;
        result = result * 31 + Long.hashCode(this.lineHeight);
        result = result * 31 + Objects.hashCode(this.textIndent);
        result = result * 31 + Objects.hashCode(this.platformStyle);
        result = result * 31 + Objects.hashCode(this.lineHeightStyle);
        result = result * 31 + this.lineBreak;
        result = result * 31 + this.hyphens;
        return result * 31 + Objects.hashCode(this.textMotion);
    }

    @Override
    public final String toString() {
        return "ParagraphStyle(textAlign=" + this.textAlign + ", textDirection=" + this.textDirection
                + ", lineHeight=" + TextUnit.toDebugString(this.lineHeight) + ", textIndent=" + this.textIndent
                + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle
                + ", lineBreak=" + this.lineBreak + ", hyphens=" + this.hyphens + ", textMotion=" + this.textMotion + ')';
    }
}
