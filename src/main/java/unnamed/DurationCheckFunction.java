/*
 * Evaluates one of three rules against a Document and returns a FontPresetBase; each rule is built
 * from three source functions that also yield FontPresetBase values. Mode 0 picks the second or
 * third source's result by the kind of the first source's typeface. Mode 1 shifts a start time
 * forward by an amount in a named unit, and any other mode shifts it back. In every mode, an
 * enabled source result, an unhandled kind or an exception inside the try gives
 * FontPresetFallback.FALLBACK.
 */
package unnamed;

import java.time.Instant;

import kotlin.jvm.functions.Function1;

public final class DurationCheckFunction implements Function1 {
    /**
     * 0 selects the kind-based choice, 1 the addition, and every other byte the subtraction.
     */
    public final byte mode;
    /**
     * In the time modes the three sources supply, in order, the start time, the unit name and the
     * amount, each read from its result's preferred typeface.
     */
    public final Function1 firstSource;
    public final Function1 secondSource;
    public final Function1 thirdSource;

    public DurationCheckFunction(Function1 function1, Function1 function2, Function1 function3, byte b) {
        this.mode = b;
        this.firstSource = function1;
        this.secondSource = function2;
        this.thirdSource = function3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Number number = null;
        Function1 function1 = this.thirdSource;
        Function1 function12 = this.secondSource;
        Function1 function13 = this.firstSource;
        // Shared default for the last kind read: it stays 0 when that typeface is null, and kind 0
        // maps to index -1 without a table lookup.
        int kind = 0;
        switch (b) {
            case 0: {
                // The cast is outside the try, so an argument that is not a Document throws
                // instead of falling back.
                Document document = (Document) obj;
                FontPresetBase result_holder;
                try {
                    // In this mode the first source runs once; a failed cast or an exception
                    // inside any source is caught below and gives FALLBACK.
                    FontPresetBase fontPresetBase = (FontPresetBase) function13.invoke(document);
                    // An enabled first result short-circuits to FALLBACK without its typeface
                    // being read.
                    if (fontPresetBase.isEnabled()) {
                        result_holder = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode preferredTypeface = fontPresetBase.getPreferredTypeface();
                        if (preferredTypeface != null) {
                            kind = preferredTypeface.getKind();
                        }
                        // The raw kind becomes a case index through KindSwitchMap.ordinalMap at
                        // the slot HashUtils.hashIndex gives; the time modes look kinds up in
                        // EnumIndexMap3 instead.
                        int hashIndex = kind == 0 ? -1 : KindSwitchMap.ordinalMap[HashUtils.hashIndex(kind)];
                        // Kinds -1 and 1 take the third source, kind 2 picks the second or third by its flag
                        if (hashIndex != -1 && hashIndex != 1) {
                            if (hashIndex != 2) {
                                // Only indexes -1, 1 and 2 are handled; any other index gives
                                // FALLBACK without calling another source.
                                result_holder = FontPresetFallback.FALLBACK;
                            } else if (preferredTypeface.getBoolValue()) {
                                result_holder = (FontPresetBase) function12.invoke(document);
                            } else {
                                result_holder = (FontPresetBase) function1.invoke(document);
                            }
                        } else {
                            result_holder = (FontPresetBase) function1.invoke(document);
                        }
                    }
                } catch (Exception e) {
                    result_holder = FontPresetFallback.FALLBACK;
                }
                return result_holder;
            }
            // Adds a duration: the start comes from the first source, the unit from the second and
            // the amount from the third, and the shifted instant becomes the result.
            case 1: {
                Document document = (Document) obj;
                FontPresetBase result_holder;
                try {
                    // Each source is invoked twice in this mode, once for isEnabled and once for
                    // its typeface, so a source with side effects runs twice per call.
                    if (((FontPresetBase) function13.invoke(document)).isEnabled()) {
                        result_holder = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode preferredTypeface = ((FontPresetBase) function13.invoke(document)).getPreferredTypeface();
                        if (((FontPresetBase) function12.invoke(document)).isEnabled()) {
                            result_holder = FontPresetFallback.FALLBACK;
                        } else {
                            ExpressionNode preferredTypeface2 = ((FontPresetBase) function12.invoke(document)).getPreferredTypeface();
                            if (((FontPresetBase) function1.invoke(document)).isEnabled()) {
                                result_holder = FontPresetFallback.FALLBACK;
                            } else {
                                ExpressionNode preferredTypeface3 = ((FontPresetBase) function1.invoke(document)).getPreferredTypeface();
                                int kind1 = preferredTypeface != null ? preferredTypeface.getKind() : 0;
                                // Start time: index -1 or 1, which includes a missing typeface,
                                // leaves it null; index 3 reads the value; any other index returns
                                // FALLBACK at once.
                                int hashIndex = kind1 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.hashIndex(kind1)];
                                com.google.protobuf.m startTime;
                                if (hashIndex != -1 && hashIndex != 1) {
                                    if (hashIndex != 3) {
                                        // Returns directly, with the same FALLBACK value the
                                        // result variable would carry.
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    startTime = preferredTypeface.getValue();
                                } else {
                                    startTime = null;
                                }
                                int kind2 = preferredTypeface2 != null ? preferredTypeface2.getKind() : 0;
                                // The unit is required: only index 4 on the second typeface gets
                                // through, and a missing typeface falls back.
                                if ((kind2 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.hashIndex(kind2)]) == 4) {
                                    // The unit name is read before the amount is checked, so a bad
                                    // amount kind still falls back even when the unit is valid.
                                    String name = preferredTypeface2.getName();
                                    if (preferredTypeface3 != null) {
                                        kind = preferredTypeface3.getKind();
                                    }
                                    // Amount: index -1 or 1 leaves number null, index 5 reads
                                    // getAmount, and any other index returns FALLBACK.
                                    int hashIndex3 = kind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.hashIndex(kind)];
                                    if (hashIndex3 != -1 && hashIndex3 != 1) {
                                        if (hashIndex3 != 5) {
                                            return FontPresetFallback.FALLBACK;
                                        }
                                        number = preferredTypeface3.getAmount();
                                    }
                                    // A missing start or amount does not fall back; it produces
                                    // WIDE.
                                    if (startTime != null && number != null) {
                                        long longValue = number.longValue();
                                        // Example: if the name parses to seconds, a start of 100 s
                                        // and 0 ns plus 30 gives epoch second 130 with nano 0.
                                        // Instant.plus throws on overflow or on a result outside
                                        // Instant's range, and the catch turns that into FALLBACK.
                                        Instant plus = Instant.ofEpochSecond(startTime.getSeconds(), startTime.getNanos())
                                                .plus(longValue, ExceptionUtils.parseTimestampUnit(name));
                                        long epochSecond = plus.getEpochSecond();
                                        // The check applies to the shifted instant, so a valid
                                        // start can still fall back after the shift.
                                        if (!NameUtil.isValidTimestamp(plus.getNano(), epochSecond)) {
                                            result_holder = FontPresetFallback.FALLBACK;
                                        } else {
                                            EvaluateResultValue companion = FontPresetBase.DEFAULT;
                                            long epochSecond1 = plus.getEpochSecond();
                                            // The nano part is passed before the epoch second.
                                            result_holder = AppUtils.fromIdAndTime(plus.getNano(), epochSecond1);
                                        }
                                    } else {
                                        result_holder = FontPresetBase.WIDE;
                                    }
                                } else {
                                    result_holder = FontPresetFallback.FALLBACK;
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    // Catches failed casts, a throwing source, parseTimestampUnit if it throws on
                    // the name, and errors from Instant arithmetic.
                    result_holder = FontPresetFallback.FALLBACK;
                }
                return result_holder;
            }
            // Same steps as mode 1 with the amount subtracted; every mode byte other than 0 and 1
            // lands here.
            default: {
                Document document = (Document) obj;
                FontPresetBase result_holder;
                try {
                    if (((FontPresetBase) function13.invoke(document)).isEnabled()) {
                        result_holder = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode preferredTypeface4 = ((FontPresetBase) function13.invoke(document)).getPreferredTypeface();
                        if (((FontPresetBase) function12.invoke(document)).isEnabled()) {
                            result_holder = FontPresetFallback.FALLBACK;
                        } else {
                            ExpressionNode preferredTypeface5 = ((FontPresetBase) function12.invoke(document)).getPreferredTypeface();
                            if (((FontPresetBase) function1.invoke(document)).isEnabled()) {
                                result_holder = FontPresetFallback.FALLBACK;
                            } else {
                                ExpressionNode preferredTypeface6 = ((FontPresetBase) function1.invoke(document)).getPreferredTypeface();
                                int kind3 = preferredTypeface4 != null ? preferredTypeface4.getKind() : 0;
                                int hashIndex4 = kind3 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.hashIndex(kind3)];
                                com.google.protobuf.m startTime2;
                                if (hashIndex4 != -1 && hashIndex4 != 1) {
                                    if (hashIndex4 != 3) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    startTime2 = preferredTypeface4.getValue();
                                } else {
                                    startTime2 = null;
                                }
                                int kind4 = preferredTypeface5 != null ? preferredTypeface5.getKind() : 0;
                                if ((kind4 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.hashIndex(kind4)]) == 4) {
                                    String name2 = preferredTypeface5.getName();
                                    if (preferredTypeface6 != null) {
                                        kind = preferredTypeface6.getKind();
                                    }
                                    int hashIndex6 = kind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.hashIndex(kind)];
                                    if (hashIndex6 != -1 && hashIndex6 != 1) {
                                        if (hashIndex6 != 5) {
                                            return FontPresetFallback.FALLBACK;
                                        }
                                        number = preferredTypeface6.getAmount();
                                    }
                                    if (startTime2 != null && number != null) {
                                        long longValue2 = number.longValue();
                                        // With mode 1's example inputs, a start of 100 s minus 30
                                        // seconds gives epoch second 70.
                                        Instant minus = Instant.ofEpochSecond(startTime2.getSeconds(), startTime2.getNanos())
                                                .minus(longValue2, ExceptionUtils.parseTimestampUnit(name2));
                                        long epochSecond2 = minus.getEpochSecond();
                                        if (!NameUtil.isValidTimestamp(minus.getNano(), epochSecond2)) {
                                            result_holder = FontPresetFallback.FALLBACK;
                                        } else {
                                            EvaluateResultValue companion = FontPresetBase.DEFAULT;
                                            long epochSecond3 = minus.getEpochSecond();
                                            result_holder = AppUtils.fromIdAndTime(minus.getNano(), epochSecond3);
                                        }
                                    } else {
                                        result_holder = FontPresetBase.WIDE;
                                    }
                                } else {
                                    result_holder = FontPresetFallback.FALLBACK;
                                }
                            }
                        }
                    }
                } catch (Exception e3) {
                    result_holder = FontPresetFallback.FALLBACK;
                }
                return result_holder;
            }
        }
    }
}
