/*
 * A single Function1 whose kind byte, fixed at construction, picks one of many unrelated
 * conversions of its argument. Kind 0 and kinds 1 to 8 rebuild text styling values (line styles,
 * paragraph and span styles, annotated ranges) from saved lists or boxed primitives. Kinds 23 to
 * 28 turn a PreparedSelection into an EditDelta for a cursor move. The rest read scroll capture
 * data, report keys to a listener, query a database, read night mode or build a ScrollPosition2.
 * Anything thrown inside is rethrown unchanged through rethrow.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueConverter2 implements Function1 {
    /**
     * Chosen once by the creator: 0 selects the LineStyle rebuild after the switch, 1 to 28 select
     * the numbered cases, and any other value, negative ones included, reaches the default branch
     * that builds a ScrollPosition2.
     */
    public final byte kind;

    public ValueConverter2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object it) {
        // The try exists to route every Throwable through rethrow, so checked exceptions from the
        // converters leave invoke without being wrapped.
        try {
            byte kind = this.kind;
            // Used only by kind 19; it starts true and is cleared when the uiMode check fails.
            boolean nightMode = true;
            // Kind 0 skips the switch entirely and falls through to the LineStyle rebuild at the
            // end of the method.
            if (kind != 0) {
                switch (kind) {
                    case 1: {
                        // Calling getClass() on a null reference throws NullPointerException, so a
                        // null input fails here before the cast and unboxing; the same idiom
                        // recurs throughout to enforce required values.
                        it.getClass();
                        float floatValue = ((Float) it).floatValue();
                        // The raw float goes through StyleRatio.check before the StyleRatio is
                        // built, so anything that check refuses never reaches the constructor.
                        StyleRatio.check(floatValue);
                        return new StyleRatio(floatValue);
                    }
                    case 2: {
                        it.getClass();
                        int intValue = ((Integer) it).intValue();
                        return new StyleTrim(intValue);
                    }
                    case 3: {
                        it.getClass();
                        // Saved range layout by index: 0 the AnnotationKind, 1 the payload, 2 the
                        // start, 3 the end, 4 the tag. Kind, start, end and tag are required, and
                        // a null in any of them throws at its getClass() call.
                        List list = (List) it;
                        Object rawKind = list.get(0);
                        AnnotationKind annotationKind;
                        if (rawKind != null) {
                            annotationKind = (AnnotationKind) rawKind;
                        } else {
                            annotationKind = null;
                        }
                        annotationKind.getClass();
                        Object rawStart = list.get(2);
                        Number start;
                        if (rawStart != null) {
                            start = (Integer) rawStart;
                        } else {
                            start = null;
                        }
                        start.getClass();
                        int startIndex = start.intValue();
                        Object rawEnd = list.get(3);
                        Number end;
                        if (rawEnd != null) {
                            end = (Integer) rawEnd;
                        } else {
                            end = null;
                        }
                        end.getClass();
                        int endIndex = end.intValue();
                        Object rawTag = list.get(4);
                        String tag;
                        if (rawTag != null) {
                            tag = (String) rawTag;
                        } else {
                            tag = null;
                        }
                        tag.getClass();
                        Range range;
                        // The kind's ordinal picks how the payload at index 1 is restored:
                        // ordinals 0 to 5 use a different Keywords saver each, while ordinal 6
                        // takes the payload directly as a String and wraps it in a
                        // StringAnnotation.
                        switch (annotationKind.ordinal()) {
                            case 0: {
                                Object item = list.get(1);
                                ClosableHandle saver = Keywords.thisKeyword;
                                ParagraphAttrs paragraph;
                                // A saved Boolean.FALSE and a null both mean no payload; the
                                // resulting null then fails the getClass() check below, so every
                                // restored range must carry a payload.
                                if (ComposeParcelUtils.nullSafeEquals(item, Boolean.FALSE) || item == null) {
                                    paragraph = null;
                                } else {
                                    // The saver's converter is cast to Function1 and applied to
                                    // the payload, and its result is cast to the type this kind
                                    // expects, so a payload of the wrong shape fails with
                                    // ClassCastException.
                                    paragraph = (ParagraphAttrs) ((Function1) saver.converter).invoke(item);
                                }
                                paragraph.getClass();
                                range = new Range(paragraph, startIndex, endIndex, tag);
                                break;
                            }
                            case 1: {
                                Object item = list.get(1);
                                ClosableHandle saver = Keywords.breakKeyword;
                                SpanStyle2 span;
                                if (ComposeParcelUtils.nullSafeEquals(item, Boolean.FALSE) || item == null) {
                                    span = null;
                                } else {
                                    span = (SpanStyle2) ((Function1) saver.converter).invoke(item);
                                }
                                span.getClass();
                                range = new Range(span, startIndex, endIndex, tag);
                                break;
                            }
                            case 2: {
                                Object item = list.get(1);
                                ClosableHandle saver = Keywords.tryKeyword;
                                VerbatimMark verbatim;
                                if (ComposeParcelUtils.nullSafeEquals(item, Boolean.FALSE) || item == null) {
                                    verbatim = null;
                                } else {
                                    verbatim = (VerbatimMark) ((Function1) saver.converter).invoke(item);
                                }
                                verbatim.getClass();
                                range = new Range(verbatim, startIndex, endIndex, tag);
                                break;
                            }
                            case 3: {
                                Object item = list.get(1);
                                ClosableHandle saver = Keywords.caseKeyword;
                                UrlAnnotation url;
                                if (ComposeParcelUtils.nullSafeEquals(item, Boolean.FALSE) || item == null) {
                                    url = null;
                                } else {
                                    url = (UrlAnnotation) ((Function1) saver.converter).invoke(item);
                                }
                                url.getClass();
                                range = new Range(url, startIndex, endIndex, tag);
                                break;
                            }
                            case 4: {
                                Object item = list.get(1);
                                ClosableHandle saver = Keywords.elseKeyword;
                                LinkAnnotationUrl urlLink;
                                if (ComposeParcelUtils.nullSafeEquals(item, Boolean.FALSE) || item == null) {
                                    urlLink = null;
                                } else {
                                    urlLink = (LinkAnnotationUrl) ((Function1) saver.converter).invoke(item);
                                }
                                urlLink.getClass();
                                range = new Range(urlLink, startIndex, endIndex, tag);
                                break;
                            }
                            case 5: {
                                Object item = list.get(1);
                                ClosableHandle saver = Keywords.gotoKeyword;
                                LinkAction clickableLink;
                                if (ComposeParcelUtils.nullSafeEquals(item, Boolean.FALSE) || item == null) {
                                    clickableLink = null;
                                } else {
                                    clickableLink = (LinkAction) ((Function1) saver.converter).invoke(item);
                                }
                                clickableLink.getClass();
                                range = new Range(clickableLink, startIndex, endIndex, tag);
                                break;
                            }
                            case 6: {
                                Object item = list.get(1);
                                String value;
                                if (item != null) {
                                    value = (String) item;
                                } else {
                                    value = null;
                                }
                                value.getClass();
                                StringAnnotation stringMark = new StringAnnotation(value);
                                range = new Range(stringMark, startIndex, endIndex, tag);
                                break;
                            }
                            default:
                                // Reached only for an ordinal outside 0 to 6, and the range stays
                                // null.
                                WhenErrors.noBranchMatched();
                                range = null;
                                break;
                        }
                        return range;
                    }
                    case 4: {
                        it.getClass();
                        int intValue2 = ((Integer) it).intValue();
                        return new StyleMode(intValue2);
                    }
                    // For kinds 5 and 6, a null argument gives a null value that
                    // Objects.requireNonNull rejects with NullPointerException; a non-String
                    // argument fails the cast with ClassCastException.
                    case 5: {
                        String value = it != null ? (String) it : null;
                        return new VerbatimMark(Objects.requireNonNull(value));
                    }
                    case 6: {
                        String value = it != null ? (String) it : null;
                        return new UrlAnnotation(Objects.requireNonNull(value));
                    }
                    case 7: {
                        it.getClass();
                        // Saved paragraph layout by index: 0 align, 1 direction, 2 line height, 3
                        // indent, 4 platform style, 5 line style, 6 line break, 7 hyphens, 8
                        // motion. Align, direction, line height, line break and hyphens are
                        // required and are unwrapped to primitive values; indent, platform style,
                        // line style and motion may be null and are passed on as objects.
                        List list = (List) it;
                        Object rawAlign = list.get(0);
                        DualFunctionAdapter nativeSaver = Keywords.nativeKeyword;
                        Boolean falseValue = Boolean.FALSE;
                        ComposeParcelUtils.nullSafeEquals(rawAlign, falseValue);
                        AlignCode align;
                        if (rawAlign != null) {
                            // For these required fields, the raw value goes to the mapper whenever
                            // it is non-null; only a null skips the mapper, and the getClass()
                            // call below then throws.
                            align = (AlignCode) nativeSaver.mapper.invoke(rawAlign);
                        } else {
                            align = null;
                        }
                        align.getClass();
                        // Only the int values of the align and direction codes are kept, and the
                        // wrapper objects are dropped.
                        int textAlign = align.value;
                        Object rawDirection = list.get(1);
                        DualFunctionAdapter publicSaver = Keywords.publicKeyword;
                        ComposeParcelUtils.nullSafeEquals(rawDirection, falseValue);
                        DirectionCode direction;
                        if (rawDirection != null) {
                            direction = (DirectionCode) publicSaver.mapper.invoke(rawDirection);
                        } else {
                            direction = null;
                        }
                        direction.getClass();
                        int textDirection = direction.value;
                        Object rawLineHeight = list.get(2);
                        TextUnit2[] unitTypes = TextUnit.unitTypes;
                        DualFunctionAdapter throwsSaver = Keywords.throwsKeyword;
                        ComposeParcelUtils.nullSafeEquals(rawLineHeight, falseValue);
                        TextUnit lineHeight;
                        if (rawLineHeight != null) {
                            lineHeight = (TextUnit) throwsSaver.mapper.invoke(rawLineHeight);
                        } else {
                            lineHeight = null;
                        }
                        lineHeight.getClass();
                        long lineHeightValue = lineHeight.packedValue;
                        Object rawIndent = list.get(3);
                        IndentStyle noIndent = IndentStyle.NONE;
                        ClosableHandle finalSaver = Keywords.finalKeyword;
                        // Optional field rule: a saved Boolean.FALSE or null gives null, which
                        // ParagraphAttrs receives unchanged, and any other value is restored
                        // through its saver; platform style and line style below follow the same
                        // rule.
                        IndentStyle indent = ComposeParcelUtils.nullSafeEquals(rawIndent, falseValue) || rawIndent == null ? null
                                : (IndentStyle) ((Function1) finalSaver.converter).invoke(rawIndent);
                        Object rawPlatform = list.get(4);
                        boolean platformIsFalse = ComposeParcelUtils.nullSafeEquals(rawPlatform, falseValue);
                        ClosableHandle forSaver = MoreKeywords.forKeyword;
                        PlatformParagraphStyle platform = platformIsFalse || rawPlatform == null ? null
                                : (PlatformParagraphStyle) ((Function1) forSaver.converter).invoke(rawPlatform);
                        Object rawLineStyle = list.get(5);
                        LineStyle defaultStyle = LineStyle.DEFAULT;
                        ClosableHandle privateSaver = Keywords.privateKeyword;
                        LineStyle lineStyle = ComposeParcelUtils.nullSafeEquals(rawLineStyle, falseValue) || rawLineStyle == null ? null
                                : (LineStyle) ((Function1) privateSaver.converter).invoke(rawLineStyle);
                        Object rawLineBreak = list.get(6);
                        boolean lineBreakIsFalse = ComposeParcelUtils.nullSafeEquals(rawLineBreak, falseValue);
                        ClosableHandle trySaver = MoreKeywords.tryKeyword;
                        BreakCode lineBreak;
                        // The line break is read with the optional rule, but a FALSE or null
                        // result then throws at getClass(), so in effect it is required.
                        if (lineBreakIsFalse || rawLineBreak == null) {
                            lineBreak = null;
                        } else {
                            lineBreak = (BreakCode) ((Function1) trySaver.converter).invoke(rawLineBreak);
                        }
                        lineBreak.getClass();
                        int lineBreakValue = lineBreak.value;
                        Object rawHyphens = list.get(7);
                        DualFunctionAdapter returnSaver = Keywords.returnKeyword;
                        ComposeParcelUtils.nullSafeEquals(rawHyphens, falseValue);
                        HyphenCode hyphens;
                        if (rawHyphens != null) {
                            hyphens = (HyphenCode) returnSaver.mapper.invoke(rawHyphens);
                        } else {
                            hyphens = null;
                        }
                        hyphens.getClass();
                        int hyphensValue = hyphens.value;
                        Object rawMotion = list.get(8);
                        boolean motionIsFalse = ComposeParcelUtils.nullSafeEquals(rawMotion, falseValue);
                        ClosableHandle caseSaver = MoreKeywords.caseKeyword;
                        TextMotionSetting motion;
                        if (motionIsFalse || rawMotion == null) {
                            motion = null;
                        } else {
                            // Motion is the last optional field and may reach ParagraphAttrs as
                            // null.
                            motion = (TextMotionSetting) ((Function1) caseSaver.converter).invoke(rawMotion);
                        }
                        // Arguments follow the constructor's order rather than the list's: ints
                        // for align, direction, line break and hyphens, the packed long for line
                        // height, and objects or null for the rest.
                        return new ParagraphAttrs(textAlign, textDirection, lineHeightValue, indent, platform, lineStyle, lineBreakValue, hyphensValue, motion);
                    }
                    case 8: {
                        it.getClass();
                        // Saved span layout by index: 0 color, 1 font size, 2 weight, 3 slant, 4
                        // font attribute, 6 font features, 7 letter spacing, 8 baseline shift, 9
                        // geometric transform, 10 locales, 11 background, 12 decoration, 13
                        // shadow. Index 5 is not read, and SpanStyle2 receives null in the
                        // matching position.
                        List list = (List) it;
                        Object rawColor = list.get(0);
                        long black = Color2.BLACK;
                        Boolean falseValue = Boolean.FALSE;
                        ComposeParcelUtils.nullSafeEquals(rawColor, falseValue);
                        Color2 color;
                        if (rawColor != null) {
                            // Color rule: a non-null value equal to Boolean.FALSE becomes
                            // Color2.UNSPECIFIED, any other value must be an Integer and is
                            // converted with ColorFactory.fromInt, and a null reaches getClass()
                            // and throws.
                            if (ComposeParcelUtils.nullSafeEquals(rawColor, Boolean.FALSE)) {
                                long unspecified = Color2.UNSPECIFIED;
                                color = new Color2(unspecified);
                            } else {
                                long packedColor = ColorFactory.fromInt((Integer) rawColor);
                                color = new Color2(packedColor);
                            }
                        } else {
                            color = null;
                        }
                        color.getClass();
                        long colorPacked = color.packed;
                        Object rawFontSize = list.get(1);
                        TextUnit2[] unitTypes = TextUnit.unitTypes;
                        // One mapper, from Keywords.throwsKeyword, restores both the font size at
                        // index 1 and the letter spacing at index 7; both are required and are
                        // unwrapped to packed longs.
                        Function1 unitMapper = Keywords.throwsKeyword.mapper;
                        ComposeParcelUtils.nullSafeEquals(rawFontSize, falseValue);
                        TextUnit fontSize;
                        if (rawFontSize != null) {
                            fontSize = (TextUnit) unitMapper.invoke(rawFontSize);
                        } else {
                            fontSize = null;
                        }
                        fontSize.getClass();
                        long fontSizePacked = fontSize.packedValue;
                        Object rawWeight = list.get(2);
                        Alignment3 defaultWeight = Alignment3.DEFAULT;
                        ClosableHandle superSaver = Keywords.superKeyword;
                        // Weight, slant, font attribute, baseline shift, transform, locales,
                        // decoration and shadow are all optional: a FALSE or null gives null, and
                        // anything else goes through its own Keywords saver.
                        Alignment3 weight = ComposeParcelUtils.nullSafeEquals(rawWeight, falseValue) || rawWeight == null ? null
                                : (Alignment3) ((Function1) superSaver.converter).invoke(rawWeight);
                        Object rawSlant = list.get(3);
                        ClosableHandle staticSaver = Keywords.staticKeyword;
                        FontStyle slant = ComposeParcelUtils.nullSafeEquals(rawSlant, falseValue) || rawSlant == null ? null
                                : (FontStyle) ((Function1) staticSaver.converter).invoke(rawSlant);
                        Object rawAttribute = list.get(4);
                        ClosableHandle switchSaver = Keywords.switchKeyword;
                        FontAttribute attribute = ComposeParcelUtils.nullSafeEquals(rawAttribute, falseValue) || rawAttribute == null ? null
                                : (FontAttribute) ((Function1) switchSaver.converter).invoke(rawAttribute);
                        Object rawFeatures = list.get(6);
                        // Font features need no saver: the value is cast straight to String and
                        // may be null.
                        String fontFeatures = rawFeatures != null ? (String) rawFeatures : null;
                        Object rawSpacing = list.get(7);
                        ComposeParcelUtils.nullSafeEquals(rawSpacing, falseValue);
                        TextUnit spacing;
                        if (rawSpacing != null) {
                            spacing = (TextUnit) unitMapper.invoke(rawSpacing);
                        } else {
                            spacing = null;
                        }
                        spacing.getClass();
                        long letterSpacing = spacing.packedValue;
                        Object rawShift = list.get(8);
                        ClosableHandle throwSaver = Keywords.throwKeyword;
                        BaselineShift shift = ComposeParcelUtils.nullSafeEquals(rawShift, falseValue) || rawShift == null ? null
                                : (BaselineShift) ((Function1) throwSaver.converter).invoke(rawShift);
                        Object rawTransform = list.get(9);
                        ClosableHandle constSaver = Keywords.constKeyword;
                        TextGeometricTransform transform = ComposeParcelUtils.nullSafeEquals(rawTransform, falseValue) || rawTransform == null ? null
                                : (TextGeometricTransform) ((Function1) constSaver.converter).invoke(rawTransform);
                        Object rawLocales = list.get(10);
                        LocaleListResult emptyLocales = LocaleListResult.EMPTY;
                        ClosableHandle finallySaver = Keywords.finallyKeyword;
                        LocaleListResult locales = ComposeParcelUtils.nullSafeEquals(rawLocales, falseValue) || rawLocales == null ? null
                                : (LocaleListResult) ((Function1) finallySaver.converter).invoke(rawLocales);
                        Object rawBackground = list.get(11);
                        ComposeParcelUtils.nullSafeEquals(rawBackground, falseValue);
                        Color2 background;
                        if (rawBackground != null) {
                            if (ComposeParcelUtils.nullSafeEquals(rawBackground, Boolean.FALSE)) {
                                long unspecified = Color2.UNSPECIFIED;
                                background = new Color2(unspecified);
                            } else {
                                long packedBackground = ColorFactory.fromInt((Integer) rawBackground);
                                background = new Color2(packedBackground);
                            }
                        } else {
                            background = null;
                        }
                        // The background follows the same rule as the color at index 0, so FALSE
                        // gives UNSPECIFIED, an Integer is converted, and null throws.
                        background.getClass();
                        long backgroundPacked = background.packed;
                        Object rawDecoration = list.get(12);
                        ClosableHandle classSaver = Keywords.classKeyword;
                        TextDecoration decoration = ComposeParcelUtils.nullSafeEquals(rawDecoration, falseValue) || rawDecoration == null ? null
                                : (TextDecoration) ((Function1) classSaver.converter).invoke(rawDecoration);
                        Object rawShadow = list.get(13);
                        Shadow noShadow = Shadow.DEFAULT_SHADOW;
                        ClosableHandle whileSaver = Keywords.whileKeyword;
                        Shadow shadow = ComposeParcelUtils.nullSafeEquals(rawShadow, falseValue) || rawShadow == null ? null
                                : (Shadow) ((Function1) whileSaver.converter).invoke(rawShadow);
                        // Color, font size, letter spacing and background reach SpanStyle2 as
                        // packed longs, and every optional style object may be null.
                        return new SpanStyle2(colorPacked, fontSizePacked, weight, slant, attribute, null, fontFeatures, letterSpacing, shift, transform, locales, backgroundPacked, decoration, shadow, 49184);
                    }
                    case 9:
                        // Kinds 9 and 10 read a ScrollCaptureCandidate: its depth, or the height
                        // of its viewport bounds.
                        return ((ScrollCaptureCandidate) it).getDepth();
                    case 10:
                        return ((ScrollCaptureCandidate) it).getViewportBounds().height();
                    case 11:
                        // Unboxing throws NullPointerException for a null argument before any
                        // FlowStateHolder is built.
                        return new FlowStateHolder(((Integer) it).intValue());
                    case 12: {
                        // Kinds 12 and 17 report a fixed pair to the listener: 12 passes UNIT_KEY
                        // with Unit, and 17 passes FLAG_KEY with Boolean.TRUE; both return Unit.
                        ResultListener3 listener = (ResultListener3) it;
                        ClassifierType[] properties = Columns.properties;
                        AccessibilityKey unitKey = ColumnKeys.UNIT_KEY;
                        Unit unit = Unit.INSTANCE;
                        listener.onResult(unitKey, unit);
                        return unit;
                    }
                    case 13: {
                        // Kind 13 returns the provider's iterator after a null check.
                        IteratorProvider provider = (IteratorProvider) it;
                        provider.getClass();
                        return provider.iterator();
                    }
                    case 14:
                        // Kind 14 returns its argument unchanged, while kinds 15, 16, 18 and 21
                        // only cast it and return Unit, so an argument of the wrong type still
                        // fails with ClassCastException.
                        return it;
                    case 15: {
                        SnapshotEntry entry = (SnapshotEntry) it;
                        return Unit.INSTANCE;
                    }
                    case 16: {
                        SeekBase seekBase = (SeekBase) it;
                        return Unit.INSTANCE;
                    }
                    case 17: {
                        ResultListener3 listener = (ResultListener3) it;
                        ClassifierType[] properties = Columns.properties;
                        AccessibilityKey flagKey = ColumnKeys.FLAG_KEY;
                        ClassifierType property = Columns.properties[5];
                        Boolean trueValue = Boolean.TRUE;
                        flagKey.getClass();
                        listener.onResult(flagKey, trueValue);
                        return Unit.INSTANCE;
                    }
                    case 18: {
                        ActionHandle actionHandle = (ActionHandle) it;
                        return Unit.INSTANCE;
                    }
                    case 19: {
                        Resources resources = (Resources) it;
                        // The result stays true only when the masked uiMode equals the night
                        // value; any other value turns it false.
                        resources.getClass();
                        // 48 masks the night-mode bits of uiMode, 32 means night mode is on
                        if ((resources.getConfiguration().uiMode & 48) != 32) {
                            nightMode = false;
                        }
                        return Boolean.valueOf(nightMode);
                    }
                    case 20: {
                        Database db = (Database) it;
                        db.getClass();
                        // DISTINCT puts each work_spec_id into the list once, in the order the
                        // statement produces the rows.
                        Statement query = db.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                        ArrayList arrayList;
                        try {
                            arrayList = new ArrayList();
                            // Each step moves to the next row, and column 0 of that row is read as
                            // text and appended.
                            while (query.step()) {
                                arrayList.add(query.getText(0));
                            }
                        } finally {
                            // The statement is closed even when step or getText throws, and that
                            // exception still leaves through rethrow.
                            query.close();
                        }
                        return arrayList;
                    }
                    case 21:
                        ((Float) it).getClass();
                        return Unit.INSTANCE;
                    case 22:
                        ((Integer) it).intValue();
                        // The argument is only unboxed, so a null throws NullPointerException;
                        // otherwise the result is SessionUtil.prefix whatever the number is.
                        return SessionUtil.prefix;
                    case 23: {
                        PreparedSelection state = (PreparedSelection) it;
                        String text = state.annotatedText.text;
                        long selection = state.selection;
                        int zero = TextRange.ZERO;
                        // Masking with 4294967295L keeps the low 32 bits of the packed selection,
                        // which serve as the cursor position here and in the cases below.
                        int end = (int) (selection & 4294967295L);
                        int offset;
                        if (end > 0) {
                            // When an EmojiCompat instance exists, getEmojiStart looks for the
                            // emoji containing the char before the cursor; with no instance, or a
                            // negative answer, the cursor steps back one code point. Example: for
                            // text "ab" with the cursor at 2, offset is 1 and the result is
                            // EditDelta(1, 0); a surrogate pair before the cursor makes the step
                            // two chars.
                            androidx.emoji2.text.EmojiCompat previousBoundary = BreakIterators.current();
                            if (previousBoundary == null) {
                                if (end > 0) {
                                    offset = Character.offsetByCodePoints(text, end, -1);
                                } else {
                                    offset = -1;
                                }
                            } else {
                                offset = previousBoundary.getEmojiStart(text, end - 1);
                                if (offset < 0) {
                                    if (end > 0) {
                                        offset = Character.offsetByCodePoints(text, end, -1);
                                    } else {
                                        offset = -1;
                                    }
                                }
                            }
                        } else {
                            offset = -1;
                        }
                        // The offset is -1 only when the cursor is at 0 or below, because every
                        // fallback with a positive cursor yields a real offset; in that case null
                        // is returned instead of a delta.
                        if (offset == -1) {
                            return null;
                        }
                        // The first EditDelta argument is the distance back from the cursor and
                        // the second the distance forward; each of kinds 23 to 28 fills exactly
                        // one of them.
                        return new EditDelta(((int) (state.selection & 4294967295L)) - offset, 0);
                    }
                    case 24: {
                        PreparedSelection state = (PreparedSelection) it;
                        String text = state.annotatedText.text;
                        long selection = state.selection;
                        int zero = TextRange.ZERO;
                        // A result of -1 yields null; otherwise, for a cursor at 3 and a boundary
                        // at 5, the result is EditDelta(0, 2).
                        int next = BreakIterators.nextBoundary((int) (selection & 4294967295L), text);
                        if (next == -1) {
                            return null;
                        }
                        return new EditDelta(0, next - ((int) (state.selection & 4294967295L)));
                    }
                    case 25: {
                        PreparedSelection state = (PreparedSelection) it;
                        // Kinds 25 to 28 share one shape: a null boundary from the
                        // PreparedSelection returns null. Kinds 25 and 27 measure back from the
                        // cursor to the previous word or line start, and 26 and 28 measure forward
                        // to the next word or line end. Example: a cursor at 10 with a previous
                        // word offset of 4 gives EditDelta(6, 0).
                        Number boundary = state.previousWordOffset();
                        if (boundary == null) {
                            return null;
                        }
                        int boundaryValue = boundary.intValue();
                        long selection = state.selection;
                        int zero = TextRange.ZERO;
                        return new EditDelta(((int) (selection & 4294967295L)) - boundaryValue, 0);
                    }
                    case 26: {
                        PreparedSelection state = (PreparedSelection) it;
                        Number boundary = state.nextWordOffset();
                        if (boundary == null) {
                            return null;
                        }
                        int boundaryValue = boundary.intValue();
                        long selection = state.selection;
                        int zero = TextRange.ZERO;
                        return new EditDelta(0, boundaryValue - ((int) (selection & 4294967295L)));
                    }
                    case 27: {
                        PreparedSelection state = (PreparedSelection) it;
                        Number boundary = state.lineStartOffset();
                        if (boundary == null) {
                            return null;
                        }
                        int boundaryValue = boundary.intValue();
                        long selection = state.selection;
                        int zero = TextRange.ZERO;
                        return new EditDelta(((int) (selection & 4294967295L)) - boundaryValue, 0);
                    }
                    case 28: {
                        PreparedSelection state = (PreparedSelection) it;
                        Number boundary = state.lineEndOffset();
                        if (boundary == null) {
                            return null;
                        }
                        int boundaryValue = boundary.intValue();
                        long selection = state.selection;
                        int zero = TextRange.ZERO;
                        return new EditDelta(0, boundaryValue - ((int) (selection & 4294967295L)));
                    }
                    default: {
                        // The default branch reads index 1 as a Boolean that picks Vertical when
                        // true and Horizontal when false, then index 0 as the Float position; a
                        // null at either index throws at its getClass() call.
                        List list = (List) it;
                        Object defaultInterpolator = ScrollPosition2.DEFAULT_INTERPOLATOR;
                        Object rawVertical = list.get(1);
                        rawVertical.getClass();
                        Orientation axis = ((Boolean) rawVertical).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                        Object rawPosition = list.get(0);
                        rawPosition.getClass();
                        return new ScrollPosition2(axis, ((Float) rawPosition).floatValue());
                    }
                }
            }
            it.getClass();
            // Kind 0 layout: index 0 ratio, 1 trim, 2 mode; each is required and is restored
            // through its own Keywords mapper.
            List list = (List) it;
            Object defaultStyle = LineStyle.DEFAULT;
            Object rawRatio = list.get(0);
            float defaultRatio = StyleRatio.DEFAULT_RATIO;
            DualFunctionAdapter abstractSaver = Keywords.abstractKeyword;
            Boolean falseValue = Boolean.FALSE;
            ComposeParcelUtils.nullSafeEquals(rawRatio, falseValue);
            StyleRatio ratio;
            if (rawRatio != null) {
                ratio = (StyleRatio) abstractSaver.mapper.invoke(rawRatio);
            } else {
                ratio = null;
            }
            // A null raw ratio reaches this getClass() and throws, and the same holds for trim and
            // mode below.
            ratio.getClass();
            float ratioValue = ratio.value;
            Object rawTrim = list.get(1);
            DualFunctionAdapter continueSaver = Keywords.continueKeyword;
            ComposeParcelUtils.nullSafeEquals(rawTrim, falseValue);
            StyleTrim trim;
            if (rawTrim != null) {
                trim = (StyleTrim) continueSaver.mapper.invoke(rawTrim);
            } else {
                trim = null;
            }
            trim.getClass();
            int trimValue = trim.value;
            Object rawMode = list.get(2);
            DualFunctionAdapter strictfpSaver = Keywords.strictfpKeyword;
            ComposeParcelUtils.nullSafeEquals(rawMode, falseValue);
            StyleMode mode;
            if (rawMode != null) {
                mode = (StyleMode) strictfpSaver.mapper.invoke(rawMode);
            } else {
                mode = null;
            }
            mode.getClass();
            int modeValue = mode.value;
            // LineStyle takes trim first and ratio second, so the constructor order differs from
            // the list order.
            return new LineStyle(trimValue, ratioValue, modeValue);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable, checked or not, is
     * thrown as it is without a throws clause. The RuntimeException return type only lets callers
     * write throw rethrow(th), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
