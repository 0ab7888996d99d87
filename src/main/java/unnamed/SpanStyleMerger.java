package unnamed;

/**
 * Merges a span style with the fields of another one: each field of the other style that is set
 * (non-null, a specified color or text unit) replaces the base style's value.
 */
public final class SpanStyleMerger {
    private SpanStyleMerger() {
    }

    public static SpanStyle2 mergeStyles(SpanStyle2 base, long color, ProgressCallback brush, float alpha, long fontSize, Alignment3 fontWeight, FontStyle fontStyle, FontAttribute fontSynthesis, SharedInstances2 fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleListResult localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle, DrawStyle drawStyle) {
        // Nothing new: the base style is returned as it is.
        boolean changes = (isSpecifiedUnit(fontSize) && !TextUnit.equalsPacked(fontSize, base.fontSize))
                || (brush == null && color != Color2.UNSPECIFIED && color != base.color.getColorValue())
                || (fontStyle != null && !fontStyle.equals(base.fontStyle))
                || (fontWeight != null && !fontWeight.equals(base.fontWeight))
                || (fontFamily != null && fontFamily != base.fontFamily)
                || (isSpecifiedUnit(letterSpacing) && !TextUnit.equalsPacked(letterSpacing, base.letterSpacing))
                || (textDecoration != null && !textDecoration.equals(base.textDecoration))
                || (brush != null && !brush.equals(base.color.getBrush()))
                || (brush != null && Float.compare(alpha, base.color.getAlpha()) != 0)
                || (fontSynthesis != null && !fontSynthesis.equals(base.fontSynthesis))
                || (fontFeatureSettings != null && !fontFeatureSettings.equals(base.fontFeatureSettings))
                || (baselineShift != null && !baselineShift.equals(base.baselineShift))
                || (textGeometricTransform != null && !textGeometricTransform.equals(base.textGeometricTransform))
                || (localeList != null && !localeList.equals(base.localeList))
                || (background != Color2.UNSPECIFIED && background != base.background)
                || (shadow != null && !shadow.equals(base.shadow))
                || (platformStyle != null && !platformStyle.equals(base.platformStyle))
                || (drawStyle != null && drawStyle != base.drawStyle);
        if (!changes) {
            return base;
        }
        ForegroundStyle other = brush != null ? foregroundOf(brush, alpha) : foregroundOf(color);
        return new SpanStyle2(mergeForeground(base.color, other),
                isSpecifiedUnit(fontSize) ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight,
                fontStyle != null ? fontStyle : base.fontStyle,
                fontSynthesis != null ? fontSynthesis : base.fontSynthesis,
                fontFamily != null ? fontFamily : base.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : base.fontFeatureSettings,
                isSpecifiedUnit(letterSpacing) ? letterSpacing : base.letterSpacing,
                baselineShift != null ? baselineShift : base.baselineShift,
                textGeometricTransform != null ? textGeometricTransform : base.textGeometricTransform,
                localeList != null ? localeList : base.localeList,
                background != Color2.UNSPECIFIED ? background : base.background,
                textDecoration != null ? textDecoration : base.textDecoration,
                shadow != null ? shadow : base.shadow,
                // The platform part carries nothing on Android: either side will do.
                base.platformStyle != null ? base.platformStyle : platformStyle,
                drawStyle != null ? drawStyle : base.drawStyle);
    }

    /** The foreground of a plain color: unspecified for Color2.UNSPECIFIED. */
    public static ForegroundStyle foregroundOf(long color) {
        return color != Color2.UNSPECIFIED ? new ColorForeground(color) : UnspecifiedForeground.INSTANCE;
    }

    /**
     * The foreground of a brush: a solid-color brush becomes its color with the alpha applied (an
     * alpha of NaN or 1 or more leaves it as it is); any other brush keeps the alpha beside it.
     */
    public static ForegroundStyle foregroundOf(ProgressCallback brush, float alpha) {
        if (brush == null) {
            return UnspecifiedForeground.INSTANCE;
        }
        if (brush instanceof SolidColorShader) {
            long value = ((SolidColorShader) brush).color;
            if (!Float.isNaN(alpha) && alpha < 1.0f) {
                value = Color2.withAlpha(Color2.alpha(value) * alpha, value);
            }
            return foregroundOf(value);
        }
        return new BrushStyle(brush, alpha);
    }

    /**
     * A brush on the other side wins (keeping this side's alpha when the other's is NaN); a brush on
     * this side stays over a plain color; otherwise the other color unless it is unspecified.
     */
    public static ForegroundStyle mergeForeground(ForegroundStyle current, ForegroundStyle other) {
        boolean otherIsBrush = other instanceof BrushStyle;
        boolean currentIsBrush = current instanceof BrushStyle;
        if (otherIsBrush && currentIsBrush) {
            float otherAlpha = other.getAlpha();
            return new BrushStyle(other.getBrush(), Float.isNaN(otherAlpha) ? current.getAlpha() : otherAlpha);
        }
        if (otherIsBrush) {
            return other;
        }
        if (currentIsBrush) {
            return current;
        }
        return other != UnspecifiedForeground.INSTANCE ? other : current;
    }

    /** Whether a packed text unit is set (type bits other than 0). */
    private static boolean isSpecifiedUnit(long unit) {
        return (unit & 0xff00000000L) != 0;
    }
}
