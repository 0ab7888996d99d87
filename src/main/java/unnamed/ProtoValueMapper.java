/*
 * Wraps a function that evaluates a Document into a result and applies one unary operation to that
 * result, picked by a byte code fixed at construction. invoke switches on that code: each branch
 * calls the wrapped function, then checks what came back. In most branches an isEnabled result
 * gives FALLBACK, while a missing value node or a node whose kind maps to 1 gives WIDE. Otherwise
 * the branch reads the field it expects (integer, double, boolean, string, bytes, list or
 * timestamp) and wraps the computed value in a new result. Codes 18 to 21 hand off to four private
 * timestamp helpers that follow the same check order.
 */
package unnamed;

import android.icu.lang.UCharacter;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * kind 값에 따라, 감싼 함수가 Document 에서 평가한 결과에 단항 연산(제곱근, 올림/내림/반올림, 길이, 논리 부정,
 * NaN 검사, 대소문자 변환, 뒤집기, 공백 제거, 타임스탬프 변환 등)을 적용하는 어댑터.
 * 평가 결과를 적용할 수 없는 경우 [FontPresetFallback.FALLBACK] 을 돌려준다.
 */
public final class ProtoValueMapper implements Function1 {
    /**
     * Function called with the input by every branch; its return value is cast to FontPresetBase
     * everywhere except code 8, which only calls toString on it.
     */
    public final Function1 source;
    /**
     * Operation code read by invoke: values 0 through 21 each select a named branch, and every
     * other byte value, negative ones included, reaches the default branch.
     */
    public final byte kind;

    /**
     * Stores the function and the operation code without checking either, so an unexpected code is
     * only noticed through the default branch's behaviour when invoke runs.
     */
    public ProtoValueMapper(Function1 function1, byte b) {
        this.kind = b;
        this.source = function1;
    }

    /**
     * Handles code 20: turns a timestamp value into an integer equal to seconds times 1,000,000
     * plus nanos divided by 1000. Any other value kind, an isEnabled result or an invalid
     * timestamp gives FALLBACK.
     */
    private final Object timestampMicrosToDate(Object obj) {
        FontPresetBase micros;
        Document document = (Document) obj;
        // The cast and this getClass call sit before the try, so a null or non-Document input
        // throws to the caller instead of becoming FALLBACK.
        document.getClass();
        try {
            FontPresetBase evaluateResult = (FontPresetBase) this.source.invoke(document);
            if (evaluateResult.isEnabled()) {
                micros = FontPresetFallback.FALLBACK;
            } else {
                ExpressionNode expressionNode = evaluateResult.getPreferredTypeface();
                // A null node and an unset kind both give kindCase 0, which becomes -1 without a
                // table lookup, so the table is only indexed for real kinds.
                int kindCase = expressionNode != null ? expressionNode.getKindCase() : 0;
                int kindOrdinal = kindCase == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase)];
                // This test comes before the kindCase test, so a missing node returns WIDE and
                // never reaches getTimestampValue.
                if (kindOrdinal == -1 || kindOrdinal == 1) {
                    micros = FontPresetBase.WIDE;
                } else if (kindCase == 5) {
                    try {
                        com.google.protobuf.m timestamp_value = expressionNode.getTimestampValue();
                        long seconds = timestamp_value.getSeconds();
                        int nanos = timestamp_value.getNanos();
                        // The seconds and nanos are validated before any arithmetic; note the
                        // argument order is nanos first, then seconds.
                        if (NameUtil.isValidTimestamp(nanos, seconds)) {
                            EvaluateResultValue companion = FontPresetBase.DEFAULT;
                            long seconds2 = timestamp_value.getSeconds();
                            // Both branches compute the same sum, since (s + 1) × 1,000,000 +
                            // n/1000 − 1,000,000 equals s × 1,000,000 + n/1000. The second branch
                            // multiplies a value one second closer to zero and takes the extra
                            // second back in the added term.
                            if (seconds2 >= -9223372036854L) {
                                // Integer division drops the last three nano digits: seconds 2
                                // with nanos 345,678,901 gives 2,000,000 + 345,678 = 2,345,678.
                                micros = AppUtils.fromLong(Preconditions2.checkedAdd(Preconditions2.checkedMultiply(seconds2, 1000000L), timestamp_value.getNanos() / 1000L));
                            } else {
                                micros = AppUtils.fromLong(Preconditions2.checkedAdd(Preconditions2.checkedMultiply(seconds2 + 1L, 1000000L), (timestamp_value.getNanos() / 1000L) - 1000000L));
                            }
                        } else {
                            micros = FontPresetFallback.FALLBACK;
                        }
                    } catch (Exception e) {
                        micros = FontPresetFallback.FALLBACK;
                    }
                } else {
                    micros = FontPresetFallback.FALLBACK;
                }
            }
        } catch (Exception e) {
            micros = FontPresetFallback.FALLBACK;
        }
        return micros;
    }

    /**
     * Handles code 18: reads an integer count of milliseconds and builds a timestamp value from
     * it, split into whole seconds and nanos.
     */
    private final Object timestampMillisToDate(Object obj) {
        FontPresetBase millis;
        Document document = (Document) obj;
        document.getClass();
        try {
            FontPresetBase evaluateResult = (FontPresetBase) this.source.invoke(document);
            if (evaluateResult.isEnabled()) {
                millis = FontPresetFallback.FALLBACK;
            } else {
                ExpressionNode expressionNode = evaluateResult.getPreferredTypeface();
                int kindCase = expressionNode != null ? expressionNode.getKindCase() : 0;
                int kindOrdinal = kindCase == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase)];
                if (kindOrdinal == -1 || kindOrdinal == 1) {
                    millis = FontPresetBase.WIDE;
                } else if (kindCase == 3) {
                    try {
                        long integer_value = expressionNode.getIntegerValue();
                        // The accepted millisecond range is the second range used by
                        // timestampSecondsToDate scaled by 1000: the low bound −62,135,596,800 ×
                        // 1000, and the high bound 253,402,300,799 × 1000 + 999. Values outside it
                        // give FALLBACK.
                        if (integer_value < -62135596800000L || integer_value > 253402300799999L) {
                            millis = FontPresetFallback.FALLBACK;
                        } else {
                            EvaluateResultValue companion = FontPresetBase.DEFAULT;
                            // floorDiv and floorMod keep the nano part non-negative: −1500 ms
                            // gives −2 seconds and remainder 500, hence 500,000,000 nanos. Plain /
                            // and % would give −1 and −500.
                            long floorDiv = Math.floorDiv(integer_value, 1000L);
                            // The cast applies to the remainder before multiplying; at most 999 ×
                            // 1,000,000 = 999,000,000, which fits in an int. fromIdAndTime takes
                            // the nanos first and the seconds second.
                            millis = AppUtils.fromIdAndTime((int) Math.floorMod(integer_value, 1000L) * 1000000, floorDiv);
                        }
                    } catch (Exception e) {
                        millis = FontPresetFallback.FALLBACK;
                    }
                } else {
                    millis = FontPresetFallback.FALLBACK;
                }
            }
        } catch (Exception e) {
            millis = FontPresetFallback.FALLBACK;
        }
        return millis;
    }

    /**
     * Handles code 21: turns a timestamp value into an integer equal to seconds times 1000 plus
     * nanos divided by 1,000,000, with the same kind checks and FALLBACK rules as the microsecond
     * helper.
     */
    private final Object timestampProtoToMillisDate(Object obj) {
        FontPresetBase protoMillis;
        Document document = (Document) obj;
        document.getClass();
        try {
            FontPresetBase evaluateResult = (FontPresetBase) this.source.invoke(document);
            if (evaluateResult.isEnabled()) {
                protoMillis = FontPresetFallback.FALLBACK;
            } else {
                ExpressionNode expressionNode = evaluateResult.getPreferredTypeface();
                int kindCase = expressionNode != null ? expressionNode.getKindCase() : 0;
                int kindOrdinal = kindCase == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase)];
                if (kindOrdinal == -1 || kindOrdinal == 1) {
                    protoMillis = FontPresetBase.WIDE;
                } else if (kindCase == 5) {
                    try {
                        com.google.protobuf.m timestamp_value = expressionNode.getTimestampValue();
                        long seconds = timestamp_value.getSeconds();
                        int nanos = timestamp_value.getNanos();
                        if (NameUtil.isValidTimestamp(nanos, seconds)) {
                            EvaluateResultValue companion = FontPresetBase.DEFAULT;
                            long seconds2 = timestamp_value.getSeconds();
                            // Both branches give the same value. With seconds −2 and nanos
                            // 500,000,000, the second branch computes (−1 × 1000) + 500 − 1000 =
                            // −1500, and the first formula would also give −2000 + 500 = −1500.
                            if (seconds2 >= 0 || timestamp_value.getNanos() <= 0) {
                                protoMillis = AppUtils.fromLong(Preconditions2.checkedAdd(Preconditions2.checkedMultiply(seconds2, 1000L), timestamp_value.getNanos() / 1000000L));
                            } else {
                                protoMillis = AppUtils.fromLong(Preconditions2.checkedAdd(Preconditions2.checkedMultiply(seconds2 + 1L, 1000L), (timestamp_value.getNanos() / 1000000L) - 1000L));
                            }
                        } else {
                            protoMillis = FontPresetFallback.FALLBACK;
                        }
                    } catch (Exception e) {
                        protoMillis = FontPresetFallback.FALLBACK;
                    }
                } else {
                    protoMillis = FontPresetFallback.FALLBACK;
                }
            }
        } catch (Exception e) {
            protoMillis = FontPresetFallback.FALLBACK;
        }
        return protoMillis;
    }

    /**
     * Handles code 19: reads an integer count of seconds and builds a timestamp value with zero
     * nanos.
     */
    private final Object timestampSecondsToDate(Object obj) {
        FontPresetBase seconds_1;
        Document document = (Document) obj;
        document.getClass();
        try {
            FontPresetBase evaluateResult = (FontPresetBase) this.source.invoke(document);
            if (evaluateResult.isEnabled()) {
                seconds_1 = FontPresetFallback.FALLBACK;
            } else {
                ExpressionNode expressionNode = evaluateResult.getPreferredTypeface();
                int kindCase = expressionNode != null ? expressionNode.getKindCase() : 0;
                int kindOrdinal = kindCase == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase)];
                if (kindOrdinal == -1 || kindOrdinal == 1) {
                    seconds_1 = FontPresetBase.WIDE;
                } else if (kindCase == 3) {
                    try {
                        long integer_value = expressionNode.getIntegerValue();
                        // Seconds outside −62,135,596,800 through 253,402,300,799 give FALLBACK;
                        // the millisecond and microsecond branches use these bounds scaled up.
                        if (integer_value < -62135596800L || integer_value > 253402300799L) {
                            seconds_1 = FontPresetFallback.FALLBACK;
                        } else {
                            EvaluateResultValue companion = FontPresetBase.DEFAULT;
                            // The nanos argument is 0 because whole seconds carry no fraction; the
                            // seconds pass through unchanged.
                            seconds_1 = AppUtils.fromIdAndTime(0, integer_value);
                        }
                    } catch (Exception e) {
                        seconds_1 = FontPresetFallback.FALLBACK;
                    }
                } else {
                    seconds_1 = FontPresetFallback.FALLBACK;
                }
            }
        } catch (Exception e) {
            seconds_1 = FontPresetFallback.FALLBACK;
        }
        return seconds_1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Function1 function = this.source;
        // Start index for the trim in code 16. Only that branch advances it; no other branch reads
        // it.
        int i = 0;
        FontPresetBase result;
        switch (this.kind) {
            case 0:
                Document document = (Document) input;
                document.getClass();
                // For codes 0 to 3 and 9 to 11, the wrapped call, the isEnabled test and the table
                // lookup sit outside any try, so exceptions from them reach the caller. Only
                // reading the field value is guarded.
                FontPresetBase evaluateResult = (FontPresetBase) function.invoke(document);
                if (evaluateResult.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode expressionNode = evaluateResult.getPreferredTypeface();
                    int kindCase = expressionNode != null ? expressionNode.getKindCase() : 0;
                    // These branches look kinds up in IndexTable.INDEX_TABLE, while the others use
                    // EnumIndexMap3.ordinalMap; here each lookup is only compared with -1 and 1.
                    int kindOrdinal = kindCase == 0 ? -1 : IndexTable.INDEX_TABLE[HashUtils.ordinal(kindCase)];
                    if (kindOrdinal == -1 || kindOrdinal == 1) {
                        result = FontPresetBase.WIDE;
                    } else if (kindCase == 3) {
                        try {
                            // The integer is widened to double before the sign test, so 9 gives
                            // 3.0 and −4 gives FALLBACK. Longs above 2^53 can lose low digits in
                            // the widening.
                            double integer_value = expressionNode.getIntegerValue();
                            if (integer_value < 0.0d) {
                                result = FontPresetFallback.FALLBACK;
                            } else {
                                EvaluateResultValue companion = FontPresetBase.DEFAULT;
                                result = AppUtils.fromDouble(Math.sqrt(integer_value));
                            }
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else if (kindCase == 4) {
                        try {
                            double double_value = expressionNode.getDoubleValue();
                            // NaN and −0.0 both pass this test because the comparison is false for
                            // them; Math.sqrt then returns NaN and −0.0.
                            if (double_value < 0.0d) {
                                result = FontPresetFallback.FALLBACK;
                            } else {
                                EvaluateResultValue companion2 = FontPresetBase.DEFAULT;
                                result = AppUtils.fromDouble(Math.sqrt(double_value));
                            }
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else {
                        result = FontPresetFallback.FALLBACK;
                    }
                }
                return result;
            // Code 1 rounds up. An integer is returned unchanged through fromLong and keeps its
            // integer kind, while a double goes through Math.ceil: 1.2 gives 2.0 and −1.2 gives
            // −1.0.
            case 1:
                Document document2 = (Document) input;
                document2.getClass();
                FontPresetBase evaluateResult2 = (FontPresetBase) function.invoke(document2);
                if (evaluateResult2.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode expressionNode2 = evaluateResult2.getPreferredTypeface();
                    int kindCase2 = expressionNode2 != null ? expressionNode2.getKindCase() : 0;
                    int kindOrdinal2 = kindCase2 == 0 ? -1 : IndexTable.INDEX_TABLE[HashUtils.ordinal(kindCase2)];
                    if (kindOrdinal2 == -1 || kindOrdinal2 == 1) {
                        result = FontPresetBase.WIDE;
                    } else if (kindCase2 == 3) {
                        try {
                            long integer_value = expressionNode2.getIntegerValue();
                            EvaluateResultValue companion3 = FontPresetBase.DEFAULT;
                            result = AppUtils.fromLong(integer_value);
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else if (kindCase2 == 4) {
                        try {
                            double double_value = expressionNode2.getDoubleValue();
                            EvaluateResultValue companion32 = FontPresetBase.DEFAULT;
                            result = AppUtils.fromDouble(Math.ceil(double_value));
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else {
                        result = FontPresetFallback.FALLBACK;
                    }
                }
                return result;
            // Code 2 rounds down, with integers returned unchanged as in code 1; for doubles, −1.2
            // gives −2.0 and 1.8 gives 1.0.
            case 2:
                Document document3 = (Document) input;
                document3.getClass();
                FontPresetBase evaluateResult3 = (FontPresetBase) function.invoke(document3);
                if (evaluateResult3.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode expressionNode3 = evaluateResult3.getPreferredTypeface();
                    int kindCase3 = expressionNode3 != null ? expressionNode3.getKindCase() : 0;
                    int kindOrdinal3 = kindCase3 == 0 ? -1 : IndexTable.INDEX_TABLE[HashUtils.ordinal(kindCase3)];
                    if (kindOrdinal3 == -1 || kindOrdinal3 == 1) {
                        result = FontPresetBase.WIDE;
                    } else if (kindCase3 == 3) {
                        try {
                            long integer_value = expressionNode3.getIntegerValue();
                            EvaluateResultValue companion4 = FontPresetBase.DEFAULT;
                            result = AppUtils.fromLong(integer_value);
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else if (kindCase3 == 4) {
                        try {
                            double double_value = expressionNode3.getDoubleValue();
                            EvaluateResultValue companion42 = FontPresetBase.DEFAULT;
                            result = AppUtils.fromDouble(Math.floor(double_value));
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else {
                        result = FontPresetFallback.FALLBACK;
                    }
                }
                return result;
            // Code 3 rounds to the nearest whole number; integers are passed through unchanged as
            // in codes 1 and 2.
            case 3:
                Document document4 = (Document) input;
                document4.getClass();
                FontPresetBase evaluateResult4 = (FontPresetBase) function.invoke(document4);
                if (evaluateResult4.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode expressionNode4 = evaluateResult4.getPreferredTypeface();
                    int kindCase4 = expressionNode4 != null ? expressionNode4.getKindCase() : 0;
                    int kindOrdinal4 = kindCase4 == 0 ? -1 : IndexTable.INDEX_TABLE[HashUtils.ordinal(kindCase4)];
                    if (kindOrdinal4 == -1 || kindOrdinal4 == 1) {
                        result = FontPresetBase.WIDE;
                    } else if (kindCase4 == 3) {
                        try {
                            long integer_value = expressionNode4.getIntegerValue();
                            EvaluateResultValue companion5 = FontPresetBase.DEFAULT;
                            result = AppUtils.fromLong(integer_value);
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else if (kindCase4 == 4) {
                        try {
                            double double_value = expressionNode4.getDoubleValue();
                            EvaluateResultValue companion52 = FontPresetBase.DEFAULT;
                            // 소수부의 절댓값이 0.5 이상이면 0 에서 먼 쪽으로 반올림한다.
                            if (!Double.isInfinite(double_value) && !Double.isNaN(double_value)) {
                                // Java's % keeps the sign of the dividend: 2.5 gives fraction 0.5
                                // and truncated 2.0, and −2.5 gives fraction −0.5 and truncated
                                // −2.0.
                                double fraction = double_value % 1.0;
                                double truncated = double_value - fraction;
                                if (Math.abs(fraction) >= 0.5) {
                                    // Adding the sign to the truncated part gives 3.0 for 2.5 and
                                    // −3.0 for −2.5, whereas Math.round would give −2 for −2.5.
                                    // For 2.4, the fraction 0.4 keeps the result at 2.0.
                                    double_value = (double_value < 0.0 ? -1 : 1) + truncated;
                                } else {
                                    double_value = truncated;
                                }
                            }
                            // Infinite and NaN inputs skip the rounding block and come back
                            // unchanged.
                            result = AppUtils.fromDouble(double_value);
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else {
                        result = FontPresetFallback.FALLBACK;
                    }
                }
                return result;
            // Code 4 returns the element count of a list value. It does not test isEnabled, and it
            // sends a null node straight to WIDE before looking at the kind.
            case 4:
                Document document5 = (Document) input;
                document5.getClass();
                try {
                    ExpressionNode expressionNode5 = ((FontPresetBase) function.invoke(document5)).getPreferredTypeface();
                    if (expressionNode5 == null) {
                        result = FontPresetBase.WIDE;
                    } else {
                        int kindCase5 = expressionNode5.getKindCase();
                        int kindOrdinal5 = kindCase5 != 0 ? EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase5)] : -1;
                        // In ordinalMap, 1 gives WIDE and 2 means a list; every other mapping,
                        // including -1 for an unset kind on a non-null node, gives FALLBACK.
                        if (kindOrdinal5 == 1) {
                            result = FontPresetBase.WIDE;
                        } else if (kindOrdinal5 != 2) {
                            result = FontPresetFallback.FALLBACK;
                        } else {
                            List values_list = expressionNode5.getListValue().getValuesList();
                            values_list.getClass();
                            EvaluateResultValue companion6 = FontPresetBase.DEFAULT;
                            // The count is stored as an integer node, so a three-element list
                            // gives integer 3 wrapped in a new EvaluateResultValue.
                            long size = values_list.size();
                            NameUtil nameUtil = NameUtil.INSTANCE;
                            FieldValueBuilder builder = ExpressionNode.newBuilder();
                            builder.setIntegerValue(size);
                            ExpressionNode sizeNode = (ExpressionNode) builder.build();
                            result = new EvaluateResultValue(sizeNode);
                        }
                    }
                } catch (Exception e) {
                    result = FontPresetFallback.FALLBACK;
                }
                return result;
            // Code 5 negates a boolean value (kindCase 2); the whole branch, including the wrapped
            // call, is guarded, so failures become FALLBACK.
            case 5:
                Document document6 = (Document) input;
                document6.getClass();
                try {
                    FontPresetBase evaluateResult6 = (FontPresetBase) function.invoke(document6);
                    if (evaluateResult6.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode expressionNode6 = evaluateResult6.getPreferredTypeface();
                        int kindCase6 = expressionNode6 != null ? expressionNode6.getKindCase() : 0;
                        int kindOrdinal6 = kindCase6 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase6)];
                        if (kindOrdinal6 == -1 || kindOrdinal6 == 1) {
                            result = FontPresetBase.WIDE;
                        } else if (kindCase6 == 2) {
                            try {
                                boolean boolean_value = expressionNode6.getBooleanValue();
                                EvaluateResultValue companion7 = FontPresetBase.DEFAULT;
                                result = AppUtils.fromBoolean(!boolean_value);
                            } catch (Exception e) {
                                result = FontPresetFallback.FALLBACK;
                            }
                        } else {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                } catch (Exception e) {
                    result = FontPresetFallback.FALLBACK;
                }
                return result;
            // Code 6 returns whether the wrapped result reports isEnabled, as a boolean value.
            // Every result is accepted, so this branch never yields WIDE.
            case 6:
                Document document7 = (Document) input;
                document7.getClass();
                try {
                    FontPresetBase evaluateResult7 = (FontPresetBase) function.invoke(document7);
                    EvaluateResultValue companion8 = FontPresetBase.DEFAULT;
                    result = AppUtils.fromBoolean(evaluateResult7.isEnabled());
                } catch (Exception e) {
                    result = FontPresetFallback.FALLBACK;
                }
                return result;
            // Code 7 classifies the wrapped result: FALLBACK stays FALLBACK, NoOpPolicy.INSTANCE
            // becomes COMPACT, and any EvaluateResultValue becomes DEFAULT.
            case 7:
                Document document8 = (Document) input;
                document8.getClass();
                try {
                    FontPresetBase evaluateResult8 = (FontPresetBase) function.invoke(document8);
                    if (!ComposeParcelUtils.nullSafeEquals(evaluateResult8, FontPresetFallback.FALLBACK)) {
                        if (ComposeParcelUtils.nullSafeEquals(evaluateResult8, NoOpPolicy.INSTANCE)) {
                            evaluateResult8 = FontPresetBase.COMPACT;
                        } else {
                            if (!(evaluateResult8 instanceof EvaluateResultValue)) {
                                // Any other result type ends here; the catch below turns the
                                // exception into FALLBACK.
                                throw new NoWhenBranchMatchedException();
                            }
                            evaluateResult8 = FontPresetBase.DEFAULT;
                        }
                    }
                    result = evaluateResult8;
                } catch (Exception e) {
                    result = FontPresetFallback.FALLBACK;
                }
                return result;
            // Code 8 takes an Element2 rather than a Document and returns a String, not a result
            // object. There is no try, so a null return from the function throws
            // NullPointerException to the caller.
            case 8:
                Element2 element2 = (Element2) input;
                element2.getClass();
                return function.invoke(element2).toString();
            // Code 9 tests a double for NaN; kinds other than integer and double give FALLBACK.
            case 9:
                Document document9 = (Document) input;
                document9.getClass();
                FontPresetBase evaluateResult9 = (FontPresetBase) function.invoke(document9);
                if (evaluateResult9.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode expressionNode9 = evaluateResult9.getPreferredTypeface();
                    int kindCase9 = expressionNode9 != null ? expressionNode9.getKindCase() : 0;
                    int kindOrdinal9 = kindCase9 == 0 ? -1 : IndexTable.INDEX_TABLE[HashUtils.ordinal(kindCase9)];
                    if (kindOrdinal9 == -1 || kindOrdinal9 == 1) {
                        result = FontPresetBase.WIDE;
                    } else if (kindCase9 == 3) {
                        try {
                            // The integer is read only so a read failure becomes FALLBACK; an
                            // integer is never NaN, and the branch returns COMPACT without calling
                            // fromBoolean.
                            expressionNode9.getIntegerValue();
                            result = FontPresetBase.COMPACT;
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else if (kindCase9 == 4) {
                        try {
                            double double_value = expressionNode9.getDoubleValue();
                            EvaluateResultValue companion9 = FontPresetBase.DEFAULT;
                            result = AppUtils.fromBoolean(Double.isNaN(double_value));
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else {
                        result = FontPresetFallback.FALLBACK;
                    }
                }
                return result;
            // Code 10 is the inverse test: a double gives true unless it is NaN, and an integer
            // returns DEFAULT directly.
            case 10:
                Document document10 = (Document) input;
                document10.getClass();
                FontPresetBase evaluateResult10 = (FontPresetBase) function.invoke(document10);
                if (evaluateResult10.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode expressionNode10 = evaluateResult10.getPreferredTypeface();
                    int kindCase10 = expressionNode10 != null ? expressionNode10.getKindCase() : 0;
                    int kindOrdinal10 = kindCase10 == 0 ? -1 : IndexTable.INDEX_TABLE[HashUtils.ordinal(kindCase10)];
                    if (kindOrdinal10 == -1 || kindOrdinal10 == 1) {
                        result = FontPresetBase.WIDE;
                    } else if (kindCase10 == 3) {
                        try {
                            expressionNode10.getIntegerValue();
                            result = FontPresetBase.DEFAULT;
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else if (kindCase10 == 4) {
                        try {
                            double double_value = expressionNode10.getDoubleValue();
                            EvaluateResultValue companion10 = FontPresetBase.DEFAULT;
                            result = AppUtils.fromBoolean(!Double.isNaN(double_value));
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else {
                        result = FontPresetFallback.FALLBACK;
                    }
                }
                return result;
            // Code 11 returns a length in bytes: kindCase 7 uses the byte string's size, and
            // kindCase 6 encodes the string first.
            case 11:
                Document document11 = (Document) input;
                document11.getClass();
                FontPresetBase evaluateResult11 = (FontPresetBase) function.invoke(document11);
                if (evaluateResult11.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode expressionNode11 = evaluateResult11.getPreferredTypeface();
                    int kindCase11 = expressionNode11 != null ? expressionNode11.getKindCase() : 0;
                    int kindOrdinal11 = kindCase11 == 0 ? -1 : IndexTable.INDEX_TABLE[HashUtils.ordinal(kindCase11)];
                    if (kindOrdinal11 == -1 || kindOrdinal11 == 1) {
                        result = FontPresetBase.WIDE;
                    } else if (kindCase11 == 7) {
                        try {
                            ByteString4 bytes_value = expressionNode11.getBytesValue();
                            EvaluateResultValue companion11 = FontPresetBase.DEFAULT;
                            long size = bytes_value.size();
                            NameUtil nameUtil = NameUtil.INSTANCE;
                            FieldValueBuilder builder = ExpressionNode.newBuilder();
                            builder.setIntegerValue(size);
                            ExpressionNode sizeNode = (ExpressionNode) builder.build();
                            result = new EvaluateResultValue(sizeNode);
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else if (kindCase11 == 6) {
                        try {
                            String string_value = expressionNode11.getStringValue();
                            EvaluateResultValue companion12 = FontPresetBase.DEFAULT;
                            // The count is of UTF-8 bytes, not characters: "aé" gives 3, because é
                            // takes two bytes.
                            byte[] bytes = string_value.getBytes(Charsets.UTF_8);
                            bytes.getClass();
                            long size = bytes.length;
                            NameUtil nameUtil = NameUtil.INSTANCE;
                            FieldValueBuilder builder = ExpressionNode.newBuilder();
                            builder.setIntegerValue(size);
                            ExpressionNode sizeNode = (ExpressionNode) builder.build();
                            result = new EvaluateResultValue(sizeNode);
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    } else {
                        result = FontPresetFallback.FALLBACK;
                    }
                }
                return result;
            // Code 12 counts Unicode code points rather than UTF-16 units: "a" followed by one
            // character outside the Basic Multilingual Plane has length 3 but gives 2.
            case 12:
                Document document12 = (Document) input;
                document12.getClass();
                try {
                    FontPresetBase evaluateResult12 = (FontPresetBase) function.invoke(document12);
                    if (evaluateResult12.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode expressionNode12 = evaluateResult12.getPreferredTypeface();
                        int kindCase12 = expressionNode12 != null ? expressionNode12.getKindCase() : 0;
                        int kindOrdinal12 = kindCase12 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase12)];
                        if (kindOrdinal12 == -1 || kindOrdinal12 == 1) {
                            result = FontPresetBase.WIDE;
                        } else if (kindCase12 == 6) {
                            try {
                                String string_value2 = expressionNode12.getStringValue();
                                EvaluateResultValue companion13 = FontPresetBase.DEFAULT;
                                long size = string_value2.codePointCount(0, string_value2.length());
                                NameUtil nameUtil = NameUtil.INSTANCE;
                                FieldValueBuilder builder = ExpressionNode.newBuilder();
                                builder.setIntegerValue(size);
                                ExpressionNode sizeNode = (ExpressionNode) builder.build();
                                result = new EvaluateResultValue(sizeNode);
                            } catch (Exception e) {
                                result = FontPresetFallback.FALLBACK;
                            }
                        } else {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                } catch (Exception e) {
                    result = FontPresetFallback.FALLBACK;
                }
                return result;
            // Code 13 lowercases a string or a byte string; after the WIDE check it reads the node
            // again and classifies it with ProtoEnumMap, where 1 means string, 2 means bytes and
            // anything else gives FALLBACK.
            case 13:
                Document document13 = (Document) input;
                document13.getClass();
                try {
                    FontPresetBase evaluateResult13 = (FontPresetBase) function.invoke(document13);
                    if (evaluateResult13.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode expressionNode13 = evaluateResult13.getPreferredTypeface();
                        int kindCase13 = expressionNode13 != null ? expressionNode13.getKindCase() : 0;
                        int kindOrdinal13 = kindCase13 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase13)];
                        if (kindOrdinal13 == -1 || kindOrdinal13 == 1) {
                            result = FontPresetBase.WIDE;
                        } else {
                            ExpressionNode scale = evaluateResult13.getPreferredTypeface();
                            // The node cannot be null here, because a null node gives kindCase 0,
                            // which already returned WIDE above.
                            scale.getClass();
                            int kindCase14 = scale.getKindCase();
                            int i2 = kindCase14 != 0 ? ProtoEnumMap.$EnumSwitchMapping$0[HashUtils.ordinal(kindCase14)] : -1;
                            if (i2 == 1) {
                                EvaluateResultValue companion14 = FontPresetBase.DEFAULT;
                                String string_value3 = scale.getStringValue();
                                string_value3.getClass();
                                // Locale.ROOT makes the result independent of the device's default
                                // locale, so "TITLE" always becomes "title", even under a Turkish
                                // default locale.
                                String lowerCase = string_value3.toLowerCase(Locale.ROOT);
                                lowerCase.getClass();
                                result = new EvaluateResultValue(NameUtil.fromString(lowerCase));
                            } else if (i2 != 2) {
                                result = FontPresetFallback.FALLBACK;
                            } else {
                                byte[] byteArray2 = scale.getBytesValue().toByteArray();
                                byteArray2.getClass();
                                int length = byteArray2.length;
                                for (int i3 = 0; i3 < length; i3++) {
                                    // Each signed byte is widened to an int code point and changed
                                    // in place when it is uppercase, so byte 0x41 'A' becomes 0x61
                                    // 'a'; the array is then wrapped as-is.
                                    byteArray2[i3] = UCharacter.isUpperCase(byteArray2[i3]) ? (byte) UCharacter.toLowerCase(byteArray2[i3]) : byteArray2[i3];
                                }
                                EvaluateResultValue companion15 = FontPresetBase.DEFAULT;
                                result = new EvaluateResultValue(NameUtil.fromBytes(byteArray2));
                            }
                        }
                    }
                } catch (Exception e) {
                    result = FontPresetFallback.FALLBACK;
                }
                return result;
            // Code 14 mirrors code 13, uppercasing strings with Locale.ROOT and raising lowercase
            // bytes one by one, with the same FALLBACK rules.
            case 14:
                Document document14 = (Document) input;
                document14.getClass();
                try {
                    FontPresetBase evaluateResult14 = (FontPresetBase) function.invoke(document14);
                    if (evaluateResult14.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode expressionNode14 = evaluateResult14.getPreferredTypeface();
                        int kindCase15 = expressionNode14 != null ? expressionNode14.getKindCase() : 0;
                        int kindOrdinal15 = kindCase15 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase15)];
                        if (kindOrdinal15 == -1 || kindOrdinal15 == 1) {
                            result = FontPresetBase.WIDE;
                        } else {
                            ExpressionNode scale2 = evaluateResult14.getPreferredTypeface();
                            scale2.getClass();
                            int kindCase16 = scale2.getKindCase();
                            int i4 = kindCase16 != 0 ? ProtoEnumMap.$EnumSwitchMapping$0[HashUtils.ordinal(kindCase16)] : -1;
                            if (i4 == 1) {
                                EvaluateResultValue companion16 = FontPresetBase.DEFAULT;
                                String string_value4 = scale2.getStringValue();
                                string_value4.getClass();
                                String upperCase = string_value4.toUpperCase(Locale.ROOT);
                                upperCase.getClass();
                                result = new EvaluateResultValue(NameUtil.fromString(upperCase));
                            } else if (i4 != 2) {
                                result = FontPresetFallback.FALLBACK;
                            } else {
                                byte[] byteArray3 = scale2.getBytesValue().toByteArray();
                                byteArray3.getClass();
                                int length2 = byteArray3.length;
                                for (int i5 = 0; i5 < length2; i5++) {
                                    // Byte 0x61 'a' becomes 0x41 'A'; bytes that are not lowercase
                                    // letters are stored back unchanged.
                                    byteArray3[i5] = UCharacter.isLowerCase(byteArray3[i5]) ? (byte) UCharacter.toUpperCase(byteArray3[i5]) : byteArray3[i5];
                                }
                                EvaluateResultValue companion17 = FontPresetBase.DEFAULT;
                                result = new EvaluateResultValue(NameUtil.fromBytes(byteArray3));
                            }
                        }
                    }
                } catch (Exception e) {
                    result = FontPresetFallback.FALLBACK;
                }
                return result;
            // Code 15 reverses a value: ProtoEnumMap 1 means string, 2 means bytes, 3 means list,
            // and any other kind gives FALLBACK.
            case 15:
                Document document15 = (Document) input;
                document15.getClass();
                try {
                    FontPresetBase evaluateResult15 = (FontPresetBase) function.invoke(document15);
                    if (evaluateResult15.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode expressionNode15 = evaluateResult15.getPreferredTypeface();
                        int kindCase17 = expressionNode15 != null ? expressionNode15.getKindCase() : 0;
                        int kindOrdinal17 = kindCase17 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase17)];
                        if (kindOrdinal17 == -1 || kindOrdinal17 == 1) {
                            result = FontPresetBase.WIDE;
                        } else {
                            ExpressionNode scale3 = evaluateResult15.getPreferredTypeface();
                            scale3.getClass();
                            int kindCase18 = scale3.getKindCase();
                            int i6 = kindCase18 != 0 ? ProtoEnumMap.$EnumSwitchMapping$0[HashUtils.ordinal(kindCase18)] : -1;
                            if (i6 == 1) {
                                EvaluateResultValue companion18 = FontPresetBase.DEFAULT;
                                String string_value5 = scale3.getStringValue();
                                string_value5.getClass();
                                result = new EvaluateResultValue(NameUtil.fromString(UiHelpers.reverseString(string_value5)));
                            } else if (i6 == 2) {
                                EvaluateResultValue companion19 = FontPresetBase.DEFAULT;
                                ByteString4 bytes_value = scale3.getBytesValue();
                                bytes_value.getClass();
                                byte[] byteArray4 = UiHelpers.reversedBytes(bytes_value);
                                // The reversed array is copied whole, starting at offset 0 and
                                // spanning its full length, into a new byte string.
                                ByteString4 copyFrom = ByteString4.copyFrom(byteArray4, 0, byteArray4.length);
                                MessageBuilder12 newBuilder = ExpressionNode.newBuilder();
                                // ensureOwnCopy runs before the next line writes the bytes
                                // straight into newBuilder.instance instead of going through a
                                // builder setter.
                                newBuilder.ensureOwnCopy();
                                ((ExpressionNode) newBuilder.instance).setBytesValue(copyFrom);
                                result = new EvaluateResultValue((ExpressionNode) newBuilder.build());
                            } else if (i6 != 3) {
                                result = FontPresetFallback.FALLBACK;
                            } else {
                                EvaluateResultValue companion20 = FontPresetBase.DEFAULT;
                                List values_list = scale3.getListValue().getValuesList();
                                values_list.getClass();
                                // The list elements are reversed as a whole; each element is kept
                                // as it is, not reversed itself.
                                result = new EvaluateResultValue(NameUtil.fromList(CollectionUtils.reversed(values_list)));
                            }
                        }
                    }
                } catch (Exception e) {
                    result = FontPresetFallback.FALLBACK;
                }
                return result;
            // Code 16 trims a string with CharTrimmer's character rule, and a byte string with
            // Character.isWhitespace; other kinds give FALLBACK.
            case 16:
                Document document16 = (Document) input;
                document16.getClass();
                try {
                    FontPresetBase evaluateResult16 = (FontPresetBase) function.invoke(document16);
                    if (evaluateResult16.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode expressionNode16 = evaluateResult16.getPreferredTypeface();
                        int kindCase19 = expressionNode16 != null ? expressionNode16.getKindCase() : 0;
                        int kindOrdinal19 = kindCase19 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase19)];
                        if (kindOrdinal19 == -1 || kindOrdinal19 == 1) {
                            result = FontPresetBase.WIDE;
                        } else {
                            ExpressionNode scale4 = evaluateResult16.getPreferredTypeface();
                            scale4.getClass();
                            int kindCase20 = scale4.getKindCase();
                            int i8 = kindCase20 != 0 ? ProtoEnumMap.$EnumSwitchMapping$0[HashUtils.ordinal(kindCase20)] : -1;
                            if (i8 == 1) {
                                EvaluateResultValue companion21 = FontPresetBase.DEFAULT;
                                CharTrimmer trimmer = CharTrimmer.INSTANCE;
                                String string_value6 = scale4.getStringValue();
                                trimmer.getClass();
                                int length3 = string_value6.length();
                                // Advances i past leading trim characters; for "  ab " it stops at
                                // 2.
                                for (; i < length3 && trimmer.isTrimChar(string_value6.charAt(i)); i++) {
                                }
                                int length4;
                                // Walks back from the last index but never below i, so the two
                                // scans cannot cross; for "  ab " it stops at 3. For "   ", i
                                // reaches 3 and this loop does not run.
                                for (length4 = length3 - 1; length4 > i && trimmer.isTrimChar(string_value6.charAt(length4)); length4--) {
                                }
                                // The end index is exclusive, hence length4 + 1: "  ab " gives
                                // subSequence(2, 4), which is "ab". An all-trim or empty string
                                // gives subSequence(i, i), the empty string.
                                String trimmed = string_value6.subSequence(i, length4 + 1).toString();
                                trimmed.getClass();
                                result = new EvaluateResultValue(NameUtil.fromString(trimmed));
                            } else if (i8 != 2) {
                                result = FontPresetFallback.FALLBACK;
                            } else {
                                ByteString4 bytes_value2 = scale4.getBytesValue();
                                // length5 is the last valid index, so an empty byte string starts
                                // at −1 and goes straight to the empty result below.
                                int length5 = bytes_value2.size() - 1;
                                while (true) {
                                    // Each signed byte is widened to int for
                                    // Character.isWhitespace; for " x\t", the leading scan stops
                                    // at index 1.
                                    if (i > length5 || !Character.isWhitespace(bytes_value2.byteAt(i))) {
                                        break;
                                    } else {
                                        i++;
                                    }
                                }

                                while (length5 >= i && Character.isWhitespace(bytes_value2.byteAt(length5))) {
                                    length5--;
                                }
                                // When the scans cross, every byte was whitespace, and the result
                                // is an empty byte string rather than a substring call.
                                if (i > length5) {
                                    EvaluateResultValue companion22 = FontPresetBase.DEFAULT;
                                    byte[] byteArray5 = ByteString4.EMPTY.toByteArray();
                                    byteArray5.getClass();
                                    result = new EvaluateResultValue(NameUtil.fromBytes(byteArray5));
                                } else {
                                    EvaluateResultValue companion23 = FontPresetBase.DEFAULT;
                                    // substring's end is exclusive, so " x\t" with i = 1 and
                                    // length5 = 1 keeps exactly "x".
                                    byte[] byteArray6 = bytes_value2.substring(i, length5 + 1).toByteArray();
                                    byteArray6.getClass();
                                    result = new EvaluateResultValue(NameUtil.fromBytes(byteArray6));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    result = FontPresetFallback.FALLBACK;
                }
                return result;
            // Code 17 turns an integer count of microseconds into a timestamp value. The accepted
            // range is the second range scaled by 1,000,000, with 999,999 added at the top end.
            case 17:
                Document document17 = (Document) input;
                document17.getClass();
                try {
                    FontPresetBase evaluateResult17 = (FontPresetBase) function.invoke(document17);
                    if (evaluateResult17.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode expressionNode17 = evaluateResult17.getPreferredTypeface();
                        int kindCase21 = expressionNode17 != null ? expressionNode17.getKindCase() : 0;
                        int kindOrdinal21 = kindCase21 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase21)];
                        if (kindOrdinal21 == -1 || kindOrdinal21 == 1) {
                            result = FontPresetBase.WIDE;
                        } else if (kindCase21 == 3) {
                            try {
                                long integer_value2 = expressionNode17.getIntegerValue();
                                if (integer_value2 < -62135596800000000L || integer_value2 > 253402300799999999L) {
                                    result = FontPresetFallback.FALLBACK;
                                } else {
                                    EvaluateResultValue companion24 = FontPresetBase.DEFAULT;
                                    // floorDiv and floorMod keep the nanos non-negative: −1 µs
                                    // gives −1 second and remainder 999,999, hence 999,999,000
                                    // nanos. The int cast applies to the remainder; the largest
                                    // product, 999,999,000, fits in an int.
                                    long floorDiv2 = Math.floorDiv(integer_value2, 1000000L);
                                    result = AppUtils.fromIdAndTime((int) Math.floorMod(integer_value2, 1000000L) * 1000, floorDiv2);
                                }
                            } catch (Exception e) {
                                result = FontPresetFallback.FALLBACK;
                            }
                        } else {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                } catch (Exception e) {
                    result = FontPresetFallback.FALLBACK;
                }
                return result;
            // Codes 18 to 21 delegate to the helpers above, which repeat these kind checks and
            // also throw on a null or non-Document input before their try.
            case 18:
                return timestampMillisToDate(input);
            case 19:
                return timestampSecondsToDate(input);
            case 20:
                return timestampMicrosToDate(input);
            case 21:
                return timestampProtoToMillisDate(input);
            // Every other code turns a timestamp value into whole seconds; only kindCase 5 is
            // accepted, and other kinds give FALLBACK.
            default:
                Document document18 = (Document) input;
                document18.getClass();
                try {
                    FontPresetBase evaluateResult18 = (FontPresetBase) function.invoke(document18);
                    if (evaluateResult18.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode expressionNode18 = evaluateResult18.getPreferredTypeface();
                        int kindCase22 = expressionNode18 != null ? expressionNode18.getKindCase() : 0;
                        int kindOrdinal22 = kindCase22 == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(kindCase22)];
                        if (kindOrdinal22 == -1 || kindOrdinal22 == 1) {
                            result = FontPresetBase.WIDE;
                        } else if (kindCase22 == 5) {
                            try {
                                com.google.protobuf.m timestamp_value2 = expressionNode18.getTimestampValue();
                                long seconds2 = timestamp_value2.getSeconds();
                                int nanos2 = timestamp_value2.getNanos();
                                if (NameUtil.isValidTimestamp(nanos2, seconds2)) {
                                    long nanos3 = timestamp_value2.getNanos();
                                    // After isValidTimestamp, nanos must also lie in 0 through
                                    // 999,999,999; otherwise the result is FALLBACK.
                                    if (0 <= nanos3 && nanos3 < 1000000000L) {
                                        EvaluateResultValue companion25 = FontPresetBase.DEFAULT;
                                        // Only the seconds field is returned and the nanos are
                                        // dropped. Since nanos are non-negative, seconds −1 with
                                        // nanos 500,000,000 gives −1, the floor of −0.5 seconds.
                                        result = AppUtils.fromLong(timestamp_value2.getSeconds());
                                    } else {
                                        result = FontPresetFallback.FALLBACK;
                                    }
                                } else {
                                    result = FontPresetFallback.FALLBACK;
                                }
                            } catch (Exception e) {
                                result = FontPresetFallback.FALLBACK;
                            }
                        } else {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                } catch (Exception e) {
                    result = FontPresetFallback.FALLBACK;
                }
                return result;
        }
    }
}
