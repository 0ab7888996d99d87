/*
 * Immutable span-level text style: a foreground (color, brush, alpha), font settings, size and
 * spacing, shift, transform, locales, background, decoration, shadow, platform style and draw
 * style. Three constructors chain: the one taking a defaults mask resets chosen arguments and
 * calls the long-color one, which wraps the color in a ForegroundStyle and calls the field-storing
 * one. equals splits into isSameTextStyle and isSameRenderStyle, hashCode folds every field with a
 * factor of 31, toString prints a debug form, and merge hands both styles to SpanStyleMerger.
 */
package unnamed;

public final class SpanStyle2 implements Styleable {

    /**
     * Needs to be non-null: hashCode, toString and merge read its value, brush and alpha directly,
     * while equals compares it with nullSafeEquals.
     */
    public final ForegroundStyle color;

    public final Alignment3 fontWeight;

    public final FontStyle fontStyle;

    public final FontAttribute fontSynthesis;

    public final SharedInstances2 fontFamily;

    public final String fontFeatureSettings;

    /**
     * letterSpacing and fontSize are packed TextUnit values, so they are compared with
     * TextUnit.equalsPacked and printed with TextUnit.toDebugString rather than as raw longs.
     */
    public final long letterSpacing;
    public final BaselineShift baselineShift;

    public final TextGeometricTransform textGeometricTransform;

    public final LocaleListResult localeList;

    /**
     * Packed color; equality goes through ColorComparator.equalsColor and the text form through
     * Color2.toDisplayString.
     */
    public final long background;

    public final TextDecoration textDecoration;

    public final Shadow shadow;

    public final PlatformSpanStyle platformStyle;

    public final DrawStyle drawStyle;

    public final long fontSize;

    // Each set bit of defaults makes the matching argument fall back to its default value.
    public SpanStyle2(final long color, final long fontSize, final Alignment3 fontWeight, final FontStyle fontStyle, final FontAttribute fontSynthesis, final SharedInstances2 fontFamily, final String fontFeatureSettings, final long letterSpacing, final BaselineShift baselineShift, final TextGeometricTransform textGeometricTransform, final LocaleListResult localeList, final long background, final TextDecoration textDecoration, final Shadow shadow, final int defaults) {
        // Bits map to arguments in order: 1 color, 2 fontSize, 4 fontWeight, 8 fontStyle, and so
        // on up to 0x2000 shadow. Color and background fall back to Color2.UNSPECIFIED, fontSize
        // and letterSpacing to TextUnit.unspecifiedValue, and the rest to null. Example: defaults
        // = 0x5 resets color and fontWeight and keeps the others. platformStyle is passed as null
        // here, and drawStyle ends up null through the next constructor.
        this((defaults & 1) != 0 ? Color2.UNSPECIFIED : color, (defaults & 2) != 0 ? TextUnit.unspecifiedValue : fontSize,
                (defaults & 4) != 0 ? null : fontWeight, (defaults & 8) != 0 ? null : fontStyle,
                (defaults & 0x10) != 0 ? null : fontSynthesis, (defaults & 0x20) != 0 ? null : fontFamily,
                (defaults & 0x40) != 0 ? null : fontFeatureSettings, (defaults & 0x80) != 0 ? TextUnit.unspecifiedValue : letterSpacing,
                (defaults & 0x100) != 0 ? null : baselineShift, (defaults & 0x200) != 0 ? null : textGeometricTransform,
                (defaults & 0x400) != 0 ? null : localeList, (defaults & 0x800) != 0 ? Color2.UNSPECIFIED : background,
                (defaults & 0x1000) != 0 ? null : textDecoration, (defaults & 0x2000) != 0 ? null : shadow, null);
    }

    /**
     * Stores every argument as given, with no checks or defaults; both other constructors end
     * here.
     */
    public SpanStyle2(final ForegroundStyle color, final long fontSize, final Alignment3 fontWeight, final FontStyle fontStyle, final FontAttribute fontSynthesis, final SharedInstances2 fontFamily, final String fontFeatureSettings, final long letterSpacing, final BaselineShift baselineShift, final TextGeometricTransform textGeometricTransform, final LocaleListResult localeList, final long background, final TextDecoration textDecoration, final Shadow shadow, final PlatformSpanStyle platformStyle, final DrawStyle drawStyle) {
        this.color = color;
        this.drawStyle = drawStyle;
        this.platformStyle = platformStyle;
        this.shadow = shadow;
        this.textDecoration = textDecoration;
        this.background = background;
        this.localeList = localeList;
        this.textGeometricTransform = textGeometricTransform;
        this.baselineShift = baselineShift;
        this.letterSpacing = letterSpacing;
        this.fontFeatureSettings = fontFeatureSettings;
        this.fontFamily = fontFamily;
        this.fontSynthesis = fontSynthesis;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
    }

    public SpanStyle2(final long color, final long fontSize, final Alignment3 fontWeight, final FontStyle fontStyle, final FontAttribute fontSynthesis, final SharedInstances2 fontFamily, final String fontFeatureSettings, final long letterSpacing, final BaselineShift baselineShift, final TextGeometricTransform textGeometricTransform, final LocaleListResult localeList, final long background, final TextDecoration textDecoration, final Shadow shadow, final PlatformSpanStyle platformStyle) {
        // A color of 16L becomes UnspecifiedForeground.INSTANCE and any other value a
        // ColorForeground; drawStyle is passed as null.
        this(color != 16L ? new ColorForeground(color) : UnspecifiedForeground.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a SpanStyle2, null included, is unequal.
        if (!(other instanceof final SpanStyle2 otherStyle)) {
            return false;
        }
        // Every field is compared in exactly one of the two halves, so equal styles match on all
        // sixteen fields.
        return this.isSameTextStyle(otherStyle) && this.isSameRenderStyle(otherStyle);
    }

    /**
     * Compares the twelve fields outside the render half: font size, weight, style, synthesis,
     * family and feature settings, letter spacing, baseline shift, transform, locales, background
     * and platformStyle. Packed longs use their own comparers, the rest nullSafeEquals, and the &&
     * chain stops at the first mismatch.
     */
    public final boolean isSameTextStyle(final SpanStyle2 other) {
        if (this == other) {
            return true;
        }
        int colorStable = Color2.STABLE;
        return TextUnit.equalsPacked(this.fontSize, other.fontSize) && ComposeParcelUtils.nullSafeEquals(this.fontWeight, other.fontWeight) && ComposeParcelUtils.nullSafeEquals(this.fontStyle, other.fontStyle) && ComposeParcelUtils.nullSafeEquals(this.fontSynthesis, other.fontSynthesis) && ComposeParcelUtils.nullSafeEquals(this.fontFamily, other.fontFamily) && ComposeParcelUtils.nullSafeEquals(this.fontFeatureSettings, other.fontFeatureSettings) && TextUnit.equalsPacked(this.letterSpacing, other.letterSpacing) && ComposeParcelUtils.nullSafeEquals(this.baselineShift, other.baselineShift) && ComposeParcelUtils.nullSafeEquals(this.textGeometricTransform, other.textGeometricTransform) && ComposeParcelUtils.nullSafeEquals(this.localeList, other.localeList) && ColorComparator.equalsColor(this.background, other.background) && ComposeParcelUtils.nullSafeEquals(this.platformStyle, other.platformStyle);
    }

    @Override
    public int hashCode() {
        // The foreground contributes through its color value, brush and alpha rather than its own
        // hashCode.
        long colorValue = this.color.getColorValue();
        int colorStable = Color2.STABLE;
        int hash = Long.hashCode(colorValue) * 31;
        ProgressCallback brush = this.color.getBrush();
        hash = (hash + (brush == null ? 0 : brush.hashCode())) * 31;
        hash = (hash + Float.hashCode(this.color.getAlpha())) * 31;
        TextUnit2[] units = TextUnit.unitTypes;
        // Packed longs (fontSize, letterSpacing, background) are mixed in through
        // HashUtils.combineLong; each other field adds its hash, or 0 when null, before the
        // running value is multiplied by 31.
        int result = HashUtils.combineLong(hash, 31, this.fontSize);
        Alignment3 it = this.fontWeight;
        // Several fields hash through one member instead of the whole object: weight here, then
        // value, multiplier, list and mask further down.
        result = (result + (it != null ? it.weight : 0)) * 31;
        FontStyle it2 = this.fontStyle;
        result = (result + (it2 != null ? Integer.hashCode(it2.value) : 0)) * 31;
        FontAttribute it3 = this.fontSynthesis;
        result = (result + (it3 != null ? Integer.hashCode(it3.value) : 0)) * 31;
        SharedInstances2 it4 = this.fontFamily;
        result = (result + (it4 != null ? it4.hashCode() : 0)) * 31;
        String it5 = this.fontFeatureSettings;
        result = (result + (it5 != null ? it5.hashCode() : 0)) * 31;
        result = HashUtils.combineLong(result, 31, this.letterSpacing);
        BaselineShift it6 = this.baselineShift;
        result = (result + (it6 != null ? Float.hashCode(it6.multiplier) : 0)) * 31;
        TextGeometricTransform it7 = this.textGeometricTransform;
        result = (result + (it7 != null ? it7.hashCode() : 0)) * 31;
        LocaleListResult it8 = this.localeList;
        result = (result + (it8 != null ? it8.list.hashCode() : 0)) * 31;
        result = HashUtils.combineLong(result, 31, this.background);
        TextDecoration it9 = this.textDecoration;
        result = (result + (it9 != null ? it9.mask : 0)) * 31;
        Shadow it10 = this.shadow;
        result = (result + (it10 != null ? it10.hashCode() : 0)) * 31;
        PlatformSpanStyle it11 = this.platformStyle;
        result = (result + (it11 != null ? it11.hashCode() : 0)) * 31;
        DrawStyle it12 = this.drawStyle;
        // The last term is added without the trailing multiply.
        result = result + (it12 != null ? it12.hashCode() : 0);
        return result;
    }

    /**
     * The render half: compares color, textDecoration, shadow and drawStyle, stopping at the first
     * difference.
     */
    public final boolean isSameRenderStyle(final SpanStyle2 other) {
        if (!ComposeParcelUtils.nullSafeEquals(this.color, other.color)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.textDecoration, other.textDecoration)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.shadow, other.shadow)) {
            return false;
        }
        return ComposeParcelUtils.nullSafeEquals(this.drawStyle, other.drawStyle);
    }

    // Same paint: the render half of equals.
    public final boolean hasSamePaint(final SpanStyle2 other) {
        return this.isSameRenderStyle(other);
    }

    @Override
    public String toString() {
        // Colors print through Color2.toDisplayString and packed units through
        // TextUnit.toDebugString; other fields use their own toString, with nulls appended as
        // null. The label reads SpanStyle, not the class name.
        String colorString2 = Color2.toDisplayString(this.color.getColorValue());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SpanStyle(color=");
        stringBuilder.append(colorString2);
        stringBuilder.append(", brush=");
        stringBuilder.append(this.color.getBrush());
        stringBuilder.append(", alpha=");
        stringBuilder.append(this.color.getAlpha());
        stringBuilder.append(", fontSize=");
        stringBuilder.append(TextUnit.toDebugString(this.fontSize));
        stringBuilder.append(", fontWeight=");
        stringBuilder.append(this.fontWeight);
        stringBuilder.append(", fontStyle=");
        stringBuilder.append(this.fontStyle);
        stringBuilder.append(", fontSynthesis=");
        stringBuilder.append(this.fontSynthesis);
        stringBuilder.append(", fontFamily=");
        stringBuilder.append(this.fontFamily);
        stringBuilder.append(", fontFeatureSettings=");
        stringBuilder.append(this.fontFeatureSettings);
        stringBuilder.append(", letterSpacing=");
        stringBuilder.append(TextUnit.toDebugString(this.letterSpacing));
        stringBuilder.append(", baselineShift=");
        stringBuilder.append(this.baselineShift);
        stringBuilder.append(", textGeometricTransform=");
        stringBuilder.append(this.textGeometricTransform);
        stringBuilder.append(", localeList=");
        stringBuilder.append(this.localeList);
        stringBuilder.append(", background=");
        stringBuilder.append(Color2.toDisplayString(this.background));
        stringBuilder.append(", textDecoration=");
        stringBuilder.append(this.textDecoration);
        stringBuilder.append(", shadow=");
        stringBuilder.append(this.shadow);
        stringBuilder.append(", platformStyle=");
        stringBuilder.append(this.platformStyle);
        stringBuilder.append(", drawStyle=");
        stringBuilder.append(this.drawStyle);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final SpanStyle2 merge(final SpanStyle2 other) {
        // A null other leaves this style unchanged; otherwise other's foreground is split into
        // value, brush and alpha and passed with all its other fields to
        // SpanStyleMerger.mergeStyles, which builds the result.
        if (other == null) return this;
        final ForegroundStyle otherForeground = other.color;
        return SpanStyleMerger.mergeStyles(this, otherForeground.getColorValue(), otherForeground.getBrush(), otherForeground.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
    }
}
