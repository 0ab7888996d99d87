package unnamed;

public abstract class EventMerger {
    public static final int NO_ID;
    public static final long DEFAULT_MASK;

    static {
        NO_ID = 0;
        TextUnitKind[] unitKinds = TextUnits.UNIT_KINDS;
        DEFAULT_MASK = TextUnits.UNSPECIFIED;
    }

    public static final TextStyleSpec copyWith(TextStyleSpec spanStyle, int fontWeight, int fontStyle, long fontSize, FontFamilyRef fontFamily, DecorationSpec textDecoration, Shadow shadow, int fontSynthesis, int textDirection, MotionSpec textMotion) {
        if (fontWeight == 0 || fontWeight == spanStyle.fontWeight) {
            TextUnitKind[] unitKinds = TextUnits.UNIT_KINDS;
            // A size without unit bits is unspecified and leaves the current size in place.
            if (((fontSize & 0xff00000000L) == 0L || TextUnits.areEqual(fontSize, spanStyle.fontSize))
                    && (fontFamily == null || fontFamily.equals(spanStyle.fontFamily))
                    && (fontStyle == 0 || fontStyle == spanStyle.fontStyle)
                    && (textDecoration == null || textDecoration.equals(spanStyle.textDecoration))
                    && (shadow == null || shadow.equals(spanStyle.shadow))
                    && (fontSynthesis == 0 || fontSynthesis == spanStyle.fontSynthesis)
                    && (textDirection == 0 || textDirection == spanStyle.textDirection)
                    && (textMotion == null || textMotion.equals(spanStyle.textMotion))) {
                return spanStyle;
            }
        }
        TextUnitKind[] unitKinds = TextUnits.UNIT_KINDS;
        return new TextStyleSpec(
                fontWeight != 0 ? fontWeight : spanStyle.fontWeight,
                fontStyle != 0 ? fontStyle : spanStyle.fontStyle,
                (fontSize & 0xff00000000L) == 0L ? spanStyle.fontSize : fontSize,
                fontFamily != null ? fontFamily : spanStyle.fontFamily,
                spanStyle.textDecoration != null && textDecoration == null ? spanStyle.textDecoration : textDecoration,
                shadow != null ? shadow : spanStyle.shadow,
                fontSynthesis != 0 ? fontSynthesis : spanStyle.fontSynthesis,
                textDirection != 0 ? textDirection : spanStyle.textDirection,
                textMotion != null ? textMotion : spanStyle.textMotion);
    }
}
