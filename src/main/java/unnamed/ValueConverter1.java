package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The save steps of the text-style savers (Keywords), picked by kind; each gives what the matching
 * restore step (TypeDecoder, ValueConverter2) reads back. A part that has a saver of its own is
 * saved through it with Keywords.resolve, which writes false for an absent part.
 * 0 text align, 1 text direction, 2 hyphens, 3 font style, 4 font synthesis (their codes);
 * 5 text unit, 6 clickable link, 7 text unit type, 8 offset, 9 annotation range, 10 locale list,
 * 11 locale, 12 line height style, 13 its alignment, 14 its trim, 15 its mode, 16 verbatim
 * text-to-speech mark, 17 paragraph style, 18 URL mark, 19 span style, 20 link styles.
 */
public final class ValueConverter1 implements Function2 {
    public final byte kind;

    public ValueConverter1(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entryObject, Object value) {
        SaveableEntry entry = (SaveableEntry) entryObject;
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((AlignCode) value).value);
            case 1:
                return Integer.valueOf(((DirectionCode) value).value);
            case 2:
                return Integer.valueOf(((HyphenCode) value).value);
            case 3:
                return Integer.valueOf(((FontStyle) value).value);
            case 4:
                return Integer.valueOf(((FontAttribute) value).value);
            case 5: {
                long packed = ((TextUnit) value).packedValue;
                // An unspecified unit is saved as false.
                if (packed == TextUnit.unspecifiedValue) {
                    return Boolean.FALSE;
                }
                ArrayList saved = new ArrayList(2);
                saved.add(Float.valueOf(TextUnit.getValue(packed)));
                saved.add(Keywords.resolve(new TextUnit2(TextUnit.getUnitType(packed)), Keywords.defaultKeyword, entry));
                return saved;
            }
            case 6: {
                LinkAction link = (LinkAction) value;
                ArrayList saved = new ArrayList(2);
                saved.add(link.url);
                saved.add(Keywords.resolve(link.styles, Keywords.catchKeyword, entry));
                return saved;
            }
            case 7: {
                // The restore step reads 0 as em, 1 as sp and anything else as unspecified.
                long unitType = ((TextUnit2) value).packedValue;
                if (unitType == 8589934592L) {
                    return Integer.valueOf(0);
                }
                return Integer.valueOf(unitType == 4294967296L ? 1 : 2);
            }
            case 8: {
                long packed = ((PackedOffset) value).packedValue;
                // Both coordinates NaN: the unspecified offset is saved as false.
                if (packed == 9205357640488583168L) {
                    return Boolean.FALSE;
                }
                ArrayList saved = new ArrayList(2);
                saved.add(Float.valueOf(Float.intBitsToFloat((int) (packed >> 32))));
                saved.add(Float.valueOf(Float.intBitsToFloat((int) packed)));
                return saved;
            }
            case 9:
                return saveRange(entry, (Range) value);
            case 10: {
                List locales = ((LocaleListResult) value).list;
                ArrayList saved = new ArrayList(locales.size());
                for (Object locale : locales) {
                    saved.add(Keywords.resolve(locale, Keywords.packageKeyword, entry));
                }
                return saved;
            }
            case 11:
                return ((LocaleKey) value).locale.toLanguageTag();
            case 12: {
                LineStyle style = (LineStyle) value;
                ArrayList saved = new ArrayList(3);
                saved.add(Keywords.resolve(new StyleRatio(style.alignment), Keywords.abstractKeyword, entry));
                saved.add(Keywords.resolve(new StyleTrim(style.trim), Keywords.continueKeyword, entry));
                saved.add(Keywords.resolve(new StyleMode(style.mode), Keywords.strictfpKeyword, entry));
                return saved;
            }
            case 13:
                return Float.valueOf(((StyleRatio) value).value);
            case 14:
                return Integer.valueOf(((StyleTrim) value).value);
            case 15:
                return Integer.valueOf(((StyleMode) value).value);
            case 16:
                return ((VerbatimMark) value).verbatim;
            case 17: {
                ParagraphAttrs style = (ParagraphAttrs) value;
                ArrayList saved = new ArrayList(9);
                saved.add(Keywords.resolve(new AlignCode(style.textAlign), Keywords.nativeKeyword, entry));
                saved.add(Keywords.resolve(new DirectionCode(style.textDirection), Keywords.publicKeyword, entry));
                saved.add(Keywords.resolve(new TextUnit(style.lineHeight), Keywords.throwsKeyword, entry));
                saved.add(Keywords.resolve(style.textIndent, Keywords.finalKeyword, entry));
                saved.add(Keywords.resolve(style.platformStyle, MoreKeywords.forKeyword, entry));
                saved.add(Keywords.resolve(style.lineHeightStyle, Keywords.privateKeyword, entry));
                saved.add(Keywords.resolve(new BreakCode(style.lineBreak), MoreKeywords.tryKeyword, entry));
                saved.add(Keywords.resolve(new HyphenCode(style.hyphens), Keywords.returnKeyword, entry));
                saved.add(Keywords.resolve(style.textMotion, MoreKeywords.caseKeyword, entry));
                return saved;
            }
            case 18:
                return ((UrlAnnotation) value).url;
            case 19:
                return saveSpanStyle(entry, (SpanStyle2) value);
            default: {
                QuadKey styles = (QuadKey) value;
                ArrayList saved = new ArrayList(4);
                saved.add(Keywords.resolve(styles.first, Keywords.breakKeyword, entry));
                saved.add(Keywords.resolve(styles.second, Keywords.breakKeyword, entry));
                saved.add(Keywords.resolve(styles.third, Keywords.breakKeyword, entry));
                saved.add(Keywords.resolve(styles.fourth, Keywords.breakKeyword, entry));
                return saved;
            }
        }
    }

    /** A colour as its ARGB int, or false when it is unspecified (the colour saver). */
    public static Object saveColor(long color) {
        return color == Color2.UNSPECIFIED ? Boolean.FALSE : Integer.valueOf(ColorFactory.toArgb(color));
    }

    /** [kind, item saved by the kind's saver, start, end, tag]; a string annotation keeps its value. */
    private static Object saveRange(SaveableEntry entry, Range range) {
        Object item = range.item;
        AnnotationKind kind;
        Object savedItem;
        if (item instanceof ParagraphAttrs) {
            kind = AnnotationKind.PARAGRAPH;
            savedItem = Keywords.resolve(item, Keywords.thisKeyword, entry);
        } else if (item instanceof SpanStyle2) {
            kind = AnnotationKind.SPAN;
            savedItem = Keywords.resolve(item, Keywords.breakKeyword, entry);
        } else if (item instanceof VerbatimMark) {
            kind = AnnotationKind.VERBATIM_TTS;
            savedItem = Keywords.resolve(item, Keywords.tryKeyword, entry);
        } else if (item instanceof UrlAnnotation) {
            kind = AnnotationKind.URL;
            savedItem = Keywords.resolve(item, Keywords.caseKeyword, entry);
        } else if (item instanceof LinkAnnotationUrl) {
            kind = AnnotationKind.LINK;
            savedItem = Keywords.resolve(item, Keywords.elseKeyword, entry);
        } else if (item instanceof LinkAction) {
            kind = AnnotationKind.CLICKABLE;
            savedItem = Keywords.resolve(item, Keywords.gotoKeyword, entry);
        } else {
            kind = AnnotationKind.STRING;
            savedItem = ((StringAnnotation) item).value;
        }
        ArrayList saved = new ArrayList(5);
        saved.add(kind);
        saved.add(savedItem);
        saved.add(Integer.valueOf(range.start));
        saved.add(Integer.valueOf(range.end));
        saved.add(range.tag);
        return saved;
    }

    /** The fourteen parts ValueConverter2 reads back; the font family (index 5) is not saved. */
    private static Object saveSpanStyle(SaveableEntry entry, SpanStyle2 style) {
        ArrayList saved = new ArrayList(14);
        saved.add(saveColor(style.color.getColorValue()));
        saved.add(Keywords.resolve(new TextUnit(style.fontSize), Keywords.throwsKeyword, entry));
        saved.add(Keywords.resolve(style.fontWeight, Keywords.superKeyword, entry));
        saved.add(Keywords.resolve(style.fontStyle, Keywords.staticKeyword, entry));
        saved.add(Keywords.resolve(style.fontSynthesis, Keywords.switchKeyword, entry));
        saved.add(Integer.valueOf(-1));
        saved.add(style.fontFeatureSettings);
        saved.add(Keywords.resolve(new TextUnit(style.letterSpacing), Keywords.throwsKeyword, entry));
        saved.add(Keywords.resolve(style.baselineShift, Keywords.throwKeyword, entry));
        saved.add(Keywords.resolve(style.textGeometricTransform, Keywords.constKeyword, entry));
        saved.add(Keywords.resolve(style.localeList, Keywords.finallyKeyword, entry));
        saved.add(saveColor(style.background));
        saved.add(Keywords.resolve(style.textDecoration, Keywords.classKeyword, entry));
        saved.add(Keywords.resolve(style.shadow, Keywords.whileKeyword, entry));
        return saved;
    }
}
