/*
 * Evaluates one binary node of an expression tree against a Document: invoke runs the left operand
 * function, then the right, and combines the ExpressionNode values their FontPresetBase results
 * carry according to opCode. Each branch stops with FontPresetFallback.FALLBACK as soon as an
 * operand result reports isEnabled(), and then the right function is never called. In the
 * arithmetic, list and text branches, a null node or one mapping to index -1 or 1 yields
 * FontPresetBase.WIDE, an unsupported kind or a caught exception yields FALLBACK, and any other
 * answer is wrapped through AppUtils. All fields are final, so one instance can be evaluated
 * against many documents.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Evaluates a binary operator over the results of two operand functions; opCode selects the operator.
 */
public final class BinaryOperator2 implements Function1 {
    /**
     * Selects the branch in invoke. Codes 0 to 4 are handled inline as power, addition, division,
     * remainder and multiplication. Codes 6, 7, 9 and 10 are inline list and name tests. Codes 5,
     * 8 and 11 to 19 go to the private methods. Every other value, negative bytes included, falls
     * to the default wildcard match.
     */
    public final byte opCode;
    /**
     * Called with the Document first in every branch. Its result is always cast to FontPresetBase,
     * and the node it carries is read with getPreferredTypeface().
     */
    public final Function1 leftOperand;
    /**
     * Invoked only after the left result has passed its isEnabled() check. When the left operand
     * fails, this function is not run for that document at all.
     */
    public final Function1 rightOperand;

    /**
     * The two functions come first and the op code last, while the fields list the code first.
     * Nothing is validated here: an unknown code is not rejected but routed to the default branch
     * when invoke runs.
     */
    public BinaryOperator2(Function1 function1, Function1 function12, byte b) {
        this.opCode = b;
        this.leftOperand = function1;
        this.rightOperand = function12;
    }

    /**
     * Backs op code 14. The two nodes, which may be null, are handed unchanged to
     * ValueComparator.compare, and only the ordinal of its outcome is examined.
     */
    private final Object lessOrEqual(Object it) {
        // These casts are outside any try block. An argument that is not a Document, or an
        // operand that returns something other than FontPresetBase, throws instead of producing
        // FAILURE.
        Document entry = (Document) it;
        FontPresetBase leftResult = (FontPresetBase) leftOperand.invoke(entry);
        // A result that reports isEnabled() ends evaluation at once with FALLBACK. Because this
        // test comes before the right operand runs, a failed left result also skips the right
        // function. Every branch in this class repeats this left-then-right guard.
        if (leftResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        FontPresetBase rightResult = (FontPresetBase) rightOperand.invoke(entry);
        if (rightResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        try {
            // Unlike the arithmetic branches, a null node is not turned into WIDE here; it goes to
            // compare as is, and any exception that causes ends in FALLBACK below.
            ExpressionNode left = leftResult.getPreferredTypeface();
            ExpressionNode right = rightResult.getPreferredTypeface();
            // The result depends on the declaration order of ComparisonResult's constants. This
            // returns true for ordinals 0 and 1, so reordering those constants changes the meaning
            // of this operator.
            int ordinal = ValueComparator.compare(left, right).ordinal();
            return AppUtils.fromBoolean(ordinal == 0 || ordinal == 1);
        } catch (Exception e) {
            // Any Exception from reading the nodes or from compare becomes FALLBACK rather than a
            // boolean, so callers can tell an uncomparable pair from a false comparison.
            return FontPresetFallback.FALLBACK;
        }
    }

    /**
     * Backs op code 11. It is true only when compare reports EQUAL. Any other outcome that compare
     * returns normally gives false, and a thrown exception gives FALLBACK.
     */
    private final Object equal(Object it) {
        Document entry = (Document) it;
        FontPresetBase leftResult = (FontPresetBase) leftOperand.invoke(entry);
        if (leftResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        FontPresetBase rightResult = (FontPresetBase) rightOperand.invoke(entry);
        if (rightResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        try {
            ExpressionNode left = leftResult.getPreferredTypeface();
            ExpressionNode right = rightResult.getPreferredTypeface();
            ComparisonResult comparison = ValueComparator.compare(left, right);
            return AppUtils.fromBoolean(comparison == ComparisonResult.EQUAL);
        } catch (Exception e) {
            return FontPresetFallback.FALLBACK;
        }
    }

    /**
     * Backs op code 15 and looks up a field of the left node by the right node's name. The left
     * node must be a call expression that NameUtil.isQualified rejects, and its struct value
     * supplies the field map. The right node's kind must map to 1 through NameKindMapping.values,
     * a table separate from the EnumIndexMap3 used by the other branches.
     */
    private final Object resolveReference(Object it) {
        Document entry = (Document) it;
        FontPresetBase leftResult = (FontPresetBase) leftOperand.invoke(entry);
        if (leftResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        FontPresetBase rightResult = (FontPresetBase) rightOperand.invoke(entry);
        if (rightResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        try {
            ExpressionNode left = leftResult.getPreferredTypeface();
            ExpressionNode right = rightResult.getPreferredTypeface();
            ExpressionNode resolved = null;
            Map map;
            // map stays null for a null left node or for one that fails either test. This is not
            // an error by itself; it only makes the later lookup miss.
            if (left != null) {
                if (left.isCallExpression() && !NameUtil.isQualified(left)) {
                    map = left.getStructValue().getFieldsMap();
                } else {
                    map = null;
                }
            } else {
                map = null;
            }
            int rightKind;
            if (right != null) {
                rightKind = right.getKind();
            } else {
                // A null right node gets kind 0, and the test below turns kind 0 into -1 without
                // touching the table, so such a node ends in FALLBACK.
                rightKind = 0;
            }
            // Only a mapped value of 1 proceeds. Example: take a right node whose kind maps to 1
            // and whose name is a key of the left node's field map; it returns that field wrapped
            // in EvaluateResultValue. The same right node against a qualified left, where map is
            // null, returns NoOpPolicy.INSTANCE.
            if ((rightKind == 0 ? -1 : NameKindMapping.values[HashUtils.ordinal(rightKind)]) == 1) {
                if (map != null) {
                    // The map is raw, so the stored value is cast to ExpressionNode. A value of
                    // another type throws ClassCastException, and the catch turns that into
                    // FALLBACK.
                    resolved = (ExpressionNode) map.get(right.getName());
                }
                if (resolved == null) {
                    // A missing key and an absent map both end here, so the result does not show
                    // whether the left operand lacked the field or was not a usable struct.
                    return NoOpPolicy.INSTANCE;
                }
                return new EvaluateResultValue(resolved);
            }
            return FontPresetFallback.FALLBACK;
        } catch (Exception e) {
            return FontPresetFallback.FALLBACK;
        }
    }

    /**
     * Backs op code 16. It compiles the right operand's text as an RE2J pattern and tests whether
     * that pattern occurs anywhere in the left operand's text. There is no outer try, so an
     * exception from getKind, getName or the matcher leaves this method instead of becoming
     * FALLBACK.
     */
    private final Object matchesPattern(Object it) {
        Document entry = (Document) it;
        FontPresetBase leftResult = (FontPresetBase) this.leftOperand.invoke(entry);
        if (leftResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        FontPresetBase rightResult = (FontPresetBase) rightOperand.invoke(entry);
        if (rightResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        ExpressionNode left = leftResult.getPreferredTypeface();
        int leftKind;
        if (left != null) {
            leftKind = left.getKind();
        } else {
            leftKind = 0;
        }
        int leftIndex;
        // Kind 0, which includes the null-node case, skips the lookup and becomes -1. Any other
        // kind goes through HashUtils.ordinal and then EnumIndexMap3.ordinalMap.
        if (leftKind == 0) {
            leftIndex = -1;
        } else {
            leftIndex = EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
        }
        com.google.re2j.Pattern compiled = null;
        ExpressionNode leftText;
        // A mapped index of -1 or 1 means no usable value and leaves leftText null, which later
        // yields WIDE. Any other index continues only when the raw kind, not the mapped index,
        // equals 6; every other kind is FALLBACK.
        if (leftIndex != -1 && leftIndex != 1) {
            if (leftKind != 6) {
                return FontPresetFallback.FALLBACK;
            }
            // getPreferredTypeface() is called again here instead of reusing left, so the text
            // node is whatever that second call returns.
            leftText = leftResult.getPreferredTypeface();
        } else {
            leftText = null;
        }
        ExpressionNode right = rightResult.getPreferredTypeface();
        int rightKind;
        if (right != null) {
            rightKind = right.getKind();
        } else {
            rightKind = 0;
        }
        int rightIndex;
        if (rightKind == 0) {
            rightIndex = -1;
        } else {
            rightIndex = EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
        }
        ExpressionNode rightText;
        if (rightIndex != -1 && rightIndex != 1) {
            if (rightKind != 6) {
                return FontPresetFallback.FALLBACK;
            }
            rightText = rightResult.getPreferredTypeface();
        } else {
            rightText = null;
        }
        // The kind checks on both sides run before this test. So a right side that is neither
        // absent nor text gives FALLBACK even when the left value was absent; WIDE comes back only
        // when neither side failed and at least one was absent.
        if (leftText != null && rightText != null) {
            String input = leftText.getName();
            String pattern = rightText.getName();
            try {
                // The pattern is compiled again on every evaluation; nothing is cached between
                // documents.
                compiled = com.google.re2j.Pattern.compile(pattern);
            } catch (Exception e) {
                // an invalid pattern is reported as a failure below
            }
            FontPresetBase result;
            // Example: input "abcd" with pattern "bc" gives true here, because find accepts a
            // match inside the text. Op code 17 gives false for the same pair.
            if (compiled == null) {
                result = FontPresetFallback.FALLBACK;
            } else {
                // Matching is attempted over the whole input range, from 0 to input.length(), and
                // may start anywhere in it.
                result = AppUtils.fromBoolean(compiled.matcher(input).find());
            }
            return result;
        }
        return FontPresetBase.WIDE;
    }

    /**
     * Backs op code 17. It differs from op code 16 only in the final call: matches requires the
     * pattern to cover the entire input. Like op code 16 it has no outer try, so exceptions
     * outside the compile step propagate.
     */
    private final Object regexTest(Object it) {
        Document entry = (Document) it;
        FontPresetBase leftResult = (FontPresetBase) leftOperand.invoke(entry);
        if (leftResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        FontPresetBase rightResult = (FontPresetBase) rightOperand.invoke(entry);
        if (rightResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        ExpressionNode left = leftResult.getPreferredTypeface();
        // rightKind starts at 0, so a null right node keeps kind 0 and maps to -1 without a table
        // lookup, just as the explicit else branches do elsewhere.
        int rightKind = 0;
        int leftKind;
        if (left != null) {
            leftKind = left.getKind();
        } else {
            leftKind = 0;
        }
        int leftIndex;
        if (leftKind == 0) {
            leftIndex = -1;
        } else {
            leftIndex = EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
        }
        com.google.re2j.Pattern compiled = null;
        ExpressionNode leftText;
        if (leftIndex != -1 && leftIndex != 1) {
            if (leftKind != 6) {
                return FontPresetFallback.FALLBACK;
            }
            leftText = leftResult.getPreferredTypeface();
        } else {
            leftText = null;
        }
        ExpressionNode right = rightResult.getPreferredTypeface();
        if (right != null) {
            rightKind = right.getKind();
        }
        int rightIndex;
        if (rightKind == 0) {
            rightIndex = -1;
        } else {
            rightIndex = EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
        }
        ExpressionNode rightText;
        if (rightIndex != -1 && rightIndex != 1) {
            if (rightKind != 6) {
                return FontPresetFallback.FALLBACK;
            }
            rightText = rightResult.getPreferredTypeface();
        } else {
            rightText = null;
        }
        if (leftText != null && rightText != null) {
            String input = leftText.getName();
            String pattern = rightText.getName();
            try {
                compiled = com.google.re2j.Pattern.compile(pattern);
            } catch (Exception e) {
                // an invalid pattern is reported as a failure below
            }
            FontPresetBase result;
            if (compiled == null) {
                result = FontPresetFallback.FALLBACK;
            } else {
                // Example: input "abc" with pattern "a.c" is true, and with pattern "b" it is
                // false, although op code 16 would accept "b" as a partial match.
                result = AppUtils.fromBoolean(compiled.matches(input));
            }
            return result;
        }
        return FontPresetBase.WIDE;
    }

    /**
     * Backs op code 18. It checks both operands for text exactly as op code 16 does, then passes
     * the left and right names to OpDispatcher.OP_18 and returns its FontPresetBase unchanged. No
     * try surrounds the dispatch, so an exception from OP_18, or a result that is not a
     * FontPresetBase, propagates to the caller.
     */
    private final Object applyStringFunctionC(Object it) {
        Document entry = (Document) it;
        FontPresetBase leftResult = (FontPresetBase) leftOperand.invoke(entry);
        if (leftResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        FontPresetBase rightResult = (FontPresetBase) rightOperand.invoke(entry);
        if (rightResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        ExpressionNode left = leftResult.getPreferredTypeface();
        int rightKind = 0;
        int leftKind;
        if (left != null) {
            leftKind = left.getKind();
        } else {
            leftKind = 0;
        }
        int leftIndex;
        if (leftKind == 0) {
            leftIndex = -1;
        } else {
            leftIndex = EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
        }
        // rightText starts null and is set only in the branch that accepts text, so an absent
        // right value falls through to WIDE at the end.
        ExpressionNode rightText = null;
        ExpressionNode leftText;
        if (leftIndex != -1 && leftIndex != 1) {
            if (leftKind != 6) {
                return FontPresetFallback.FALLBACK;
            }
            leftText = leftResult.getPreferredTypeface();
        } else {
            leftText = null;
        }
        ExpressionNode right = rightResult.getPreferredTypeface();
        if (right != null) {
            rightKind = right.getKind();
        }
        int rightIndex;
        if (rightKind == 0) {
            rightIndex = -1;
        } else {
            rightIndex = EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
        }
        if (rightIndex != -1 && rightIndex != 1) {
            if (rightKind != 6) {
                return FontPresetFallback.FALLBACK;
            }
            rightText = rightResult.getPreferredTypeface();
        }
        if (leftText != null && rightText != null) {
            // The left name is always the first argument, so swapping the operands can change the
            // answer whenever OP_18 treats its two strings differently.
            return (FontPresetBase) OpDispatcher.OP_18.invoke(leftText.getName(), rightText.getName());
        }
        return FontPresetBase.WIDE;
    }

    /**
     * Backs op code 5. Each operand becomes a LongValue when its mapped index is 5 and a
     * DoubleValue when it is 6. Any other index except -1 and 1 gives FALLBACK. The pair is then
     * subtracted in long arithmetic when both are longs, and in double arithmetic otherwise.
     */
    private final Object subtract(Object it) {
        Document entry = (Document) it;
        FontPresetBase leftResult = (FontPresetBase) leftOperand.invoke(entry);
        if (leftResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        FontPresetBase rightResult = (FontPresetBase) rightOperand.invoke(entry);
        if (rightResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        try {
            ExpressionNode left = leftResult.getPreferredTypeface();
            ExpressionNode right = rightResult.getPreferredTypeface();
            int leftKind;
            if (left != null) {
                leftKind = left.getKind();
            } else {
                leftKind = 0;
            }
            int leftIndex;
            if (leftKind == 0) {
                leftIndex = -1;
            } else {
                leftIndex = EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
            }
            // rightNumber stays null when the right value is absent, which leads to WIDE at the
            // end rather than an error.
            Object rightNumber = null;
            Object leftNumber;
            // These numeric branches test the mapped index (5 or 6), while the text branches test
            // the raw kind against 6.
            if (leftIndex != -1 && leftIndex != 1) {
                if (leftIndex != 5) {
                    if (leftIndex != 6) {
                        return FontPresetFallback.FALLBACK;
                    }
                    leftNumber = new DoubleValue(left.getDoubleValue());
                } else {
                    leftNumber = new LongValue(left.getLongValue());
                }
            } else {
                leftNumber = null;
            }
            int rightKind;
            if (right != null) {
                rightKind = right.getKind();
            } else {
                rightKind = 0;
            }
            int rightIndex;
            if (rightKind == 0) {
                rightIndex = -1;
            } else {
                rightIndex = EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
            }
            if (rightIndex != -1 && rightIndex != 1) {
                if (rightIndex != 5) {
                    if (rightIndex != 6) {
                        return FontPresetFallback.FALLBACK;
                    }
                    rightNumber = new DoubleValue(right.getDoubleValue());
                } else {
                    rightNumber = new LongValue(right.getLongValue());
                }
            }
            if (leftNumber != null && rightNumber != null) {
                if (leftNumber instanceof LongValue) {
                    if (rightNumber instanceof LongValue) {
                        long minuend = ((LongValue) leftNumber).value;
                        long subtrahend = ((LongValue) rightNumber).value;
                        // Example: 5 - 7 is -2 and passes the check. Long.MIN_VALUE - 1 wraps to
                        // Long.MAX_VALUE; the operands' signs differ and the result's sign differs
                        // from the minuend, so both comparisons are false and checkOverflow
                        // receives false.
                        long difference = minuend - subtrahend;
                        // overflow happened only if the signs differ and the result's sign differs from the minuend
                        Preconditions2.checkOverflow((minuend ^ subtrahend) >= 0L | (minuend ^ difference) >= 0L, "checkedSubtract", minuend, subtrahend);
                        // If checkOverflow throws an Exception for a false condition, the outer
                        // catch returns FALLBACK instead of a wrapped value.
                        return AppUtils.fromLong(difference);
                    }
                    if (!(rightNumber instanceof DoubleValue)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A long mixed with a double widens to double, so magnitudes above 2^53 can
                    // lose precision. For example, 9007199254740993 - 0.0 gives
                    // 9007199254740992.0.
                    double minuend = ((LongValue) leftNumber).value;
                    double subtrahend = ((DoubleValue) rightNumber).value;
                    return AppUtils.fromDouble(minuend - subtrahend);
                }
                if (!(leftNumber instanceof DoubleValue)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (rightNumber instanceof DoubleValue) {
                    double minuend = ((DoubleValue) leftNumber).value;
                    double subtrahend = ((DoubleValue) rightNumber).value;
                    return AppUtils.fromDouble(minuend - subtrahend);
                }
                if (rightNumber instanceof LongValue) {
                    double minuend = ((DoubleValue) leftNumber).value;
                    double subtrahend = ((LongValue) rightNumber).value;
                    return AppUtils.fromDouble(minuend - subtrahend);
                }
                return FontPresetFallback.FALLBACK;
            }
            // Reached when either operand had index -1 or 1: an absent value is reported as WIDE,
            // not FALLBACK.
            return FontPresetBase.WIDE;
        } catch (Exception e) {
            return FontPresetFallback.FALLBACK;
        }
    }

    /**
     * Backs op code 12 and mirrors op code 14, but accepts ordinals 1 and 2. Ordinal 1 satisfies
     * both operators, so the two agree on that outcome and differ only on ordinals 0 and 2.
     */
    private final Object greaterOrEqual(Object it) {
        Document entry = (Document) it;
        FontPresetBase leftResult = (FontPresetBase) leftOperand.invoke(entry);
        if (leftResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        FontPresetBase rightResult = (FontPresetBase) rightOperand.invoke(entry);
        if (rightResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        try {
            ExpressionNode left = leftResult.getPreferredTypeface();
            ExpressionNode right = rightResult.getPreferredTypeface();
            // The result depends on ComparisonResult's declaration order, here ordinals 1 and 2. Any
            // exception thrown by compare2, for example on incompatible operands, becomes FAILURE.
            int ordinal = ValueComparator.compare(left, right).ordinal();
            return AppUtils.fromBoolean(ordinal == 1 || ordinal == 2);
        } catch (Exception e) {
            return FontPresetFallback.FALLBACK;
        }
    }

    /**
     * Backs op code 8. The right operand must be a list (mapped index 2), and the left node is
     * searched for among its elements with NameUtil.namesEqual. It returns COMPACT on the first
     * equal element and DEFAULT when none matches. The left node's own kind is never checked, so a
     * value of any kind can be searched for.
     */
    private final Object containsAny(Object it) {
        Document entry = (Document) it;
        FontPresetBase leftResult = (FontPresetBase) leftOperand.invoke(entry);
        if (leftResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        FontPresetBase rightResult = (FontPresetBase) rightOperand.invoke(entry);
        if (rightResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        try {
            ExpressionNode left = leftResult.getPreferredTypeface();
            ExpressionNode right = rightResult.getPreferredTypeface();
            int rightKind;
            if (right != null) {
                rightKind = right.getKind();
            } else {
                rightKind = 0;
            }
            int rightIndex;
            if (rightKind == 0) {
                rightIndex = -1;
            } else {
                rightIndex = EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
            }
            if (rightIndex != -1 && rightIndex != 1) {
                // Any other mapped index of the right node is FALLBACK; only -1 and 1 produce
                // WIDE.
                if (rightIndex != 2) {
                    return FontPresetFallback.FALLBACK;
                }
                List elements = right.getArgumentList().getElements();
                // A null left node returns COMPACT without looking at the elements, even when the
                // list is empty. Op codes 6 and 7 treat a null searched-for node the same way.
                if (left == null) {
                    return FontPresetBase.COMPACT;
                }
                // The raw list is iterated as ExpressionNode, so an element of another type throws
                // ClassCastException, which the catch turns into FALLBACK. Example: with three
                // elements where only the second is equal to the left node, the loop stops at the
                // second and gives COMPACT; with no equal element it visits all three and gives
                // DEFAULT.
                for (ExpressionNode element : (List<ExpressionNode>) elements) {
                    boolean namesEqual = NameUtil.namesEqual(left, element);
                    if (namesEqual) {
                        return FontPresetBase.COMPACT;
                    }
                    if (namesEqual) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return FontPresetBase.DEFAULT;
            }
            return FontPresetBase.WIDE;
        } catch (Exception e) {
            return FontPresetFallback.FALLBACK;
        }
    }

    /**
     * Backs op code 19. It is identical to op code 18 except that it dispatches to
     * OpDispatcher.OP_19, with the left name first and again outside any try.
     */
    private final Object applyStringFunctionD(Object it) {
        Document entry = (Document) it;
        FontPresetBase leftResult = (FontPresetBase) leftOperand.invoke(entry);
        if (leftResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        FontPresetBase rightResult = (FontPresetBase) rightOperand.invoke(entry);
        if (rightResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        ExpressionNode left = leftResult.getPreferredTypeface();
        int rightKind = 0;
        int leftKind;
        if (left != null) {
            leftKind = left.getKind();
        } else {
            leftKind = 0;
        }
        int leftIndex;
        if (leftKind == 0) {
            leftIndex = -1;
        } else {
            leftIndex = EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
        }
        ExpressionNode rightText = null;
        ExpressionNode leftText;
        if (leftIndex != -1 && leftIndex != 1) {
            if (leftKind != 6) {
                return FontPresetFallback.FALLBACK;
            }
            leftText = leftResult.getPreferredTypeface();
        } else {
            leftText = null;
        }
        ExpressionNode right = rightResult.getPreferredTypeface();
        if (right != null) {
            rightKind = right.getKind();
        }
        int rightIndex;
        if (rightKind == 0) {
            rightIndex = -1;
        } else {
            rightIndex = EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
        }
        if (rightIndex != -1 && rightIndex != 1) {
            if (rightKind != 6) {
                return FontPresetFallback.FALLBACK;
            }
            rightText = rightResult.getPreferredTypeface();
        }
        if (leftText != null && rightText != null) {
            return (FontPresetBase) OpDispatcher.OP_19.invoke(leftText.getName(), rightText.getName());
        }
        return FontPresetBase.WIDE;
    }

    /**
     * Backs op code 13. It is true only for GREATER_THAN, so equal operands give false here but
     * true under op code 12.
     */
    private final Object greaterThan(Object it) {
        Document entry = (Document) it;
        FontPresetBase leftResult = (FontPresetBase) leftOperand.invoke(entry);
        if (leftResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        FontPresetBase rightResult = (FontPresetBase) rightOperand.invoke(entry);
        if (rightResult.isEnabled()) {
            return FontPresetFallback.FALLBACK;
        }
        try {
            ExpressionNode left = leftResult.getPreferredTypeface();
            ExpressionNode right = rightResult.getPreferredTypeface();
            ComparisonResult comparison = ValueComparator.compare(left, right);
            return AppUtils.fromBoolean(comparison == ComparisonResult.GREATER_THAN);
        } catch (Exception e) {
            return FontPresetFallback.FALLBACK;
        }
    }

    /**
     * Entry point for one Document. The fields are copied into locals, then the switch either
     * evaluates inline or delegates. In the inline arithmetic branches, an unsupported kind
     * returns FALLBACK directly from inside the try instead of going through result.
     */
    @Override
    public final Object invoke(Object it) {
        byte opCode = this.opCode;
        Function1 function12 = this.rightOperand;
        Function1 function1 = this.leftOperand;
        switch (opCode) {
            case 0: {
                // power
                Document entry = (Document) it;
                FontPresetBase leftResult = (FontPresetBase) function1.invoke(entry);
                FontPresetBase result;
                if (leftResult.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    FontPresetBase rightResult = (FontPresetBase) function12.invoke(entry);
                    if (rightResult.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        try {
                            ExpressionNode left = leftResult.getPreferredTypeface();
                            ExpressionNode right = rightResult.getPreferredTypeface();
                            // A null node is given kind 0 and index -1, so a missing base takes
                            // the absent-value path and ends in WIDE.
                            int leftKind = left != null ? left.getKind() : 0;
                            int leftIndex = leftKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
                            Object base;
                            // Index 5 becomes a LongValue and 6 a DoubleValue. Index -1 or 1 means
                            // an absent base, and any other index returns FALLBACK at once.
                            if (leftIndex != -1 && leftIndex != 1) {
                                if (leftIndex != 5) {
                                    if (leftIndex != 6) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    base = new DoubleValue(left.getDoubleValue());
                                } else {
                                    base = new LongValue(left.getLongValue());
                                }
                            } else {
                                base = null;
                            }
                            int rightKind = right != null ? right.getKind() : 0;
                            int rightIndex = rightKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
                            Object exponent = null;
                            if (rightIndex != -1 && rightIndex != 1) {
                                if (rightIndex != 5) {
                                    if (rightIndex != 6) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    exponent = new DoubleValue(right.getDoubleValue());
                                } else {
                                    exponent = new LongValue(right.getLongValue());
                                }
                            }
                            // Whatever the operand types, both numbers are widened to double, so
                            // this branch always yields a double. For example, 2 ^ 3 with two long
                            // operands returns 8.0, not 8.
                            if (base != null && exponent != null) {
                                double baseValue;
                                double exponentValue;
                                if (base instanceof LongValue) {
                                    if (exponent instanceof LongValue) {
                                        baseValue = ((LongValue) base).value;
                                        exponentValue = ((LongValue) exponent).value;
                                    } else {
                                        if (!(exponent instanceof DoubleValue)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        baseValue = ((LongValue) base).value;
                                        exponentValue = ((DoubleValue) exponent).value;
                                    }
                                } else {
                                    if (!(base instanceof DoubleValue)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    if (exponent instanceof DoubleValue) {
                                        baseValue = ((DoubleValue) base).value;
                                        exponentValue = ((DoubleValue) exponent).value;
                                    } else {
                                        if (!(exponent instanceof LongValue)) {
                                            return FontPresetFallback.FALLBACK;
                                        }
                                        baseValue = ((DoubleValue) base).value;
                                        exponentValue = ((LongValue) exponent).value;
                                    }
                                }
                                // These identities are tested before the NaN check so that they
                                // hold even when the other operand is NaN: NaN ^ 0 and 1 ^ NaN
                                // both return 1.0.
                                if (exponentValue == 0.0 || baseValue == 1.0) {
                                    return AppUtils.fromDouble(1.0);
                                }
                                // Math.pow returns NaN for -1 raised to an infinite power; this
                                // branch answers 1.0 instead.
                                if (baseValue == -1.0 && Double.isInfinite(exponentValue)) {
                                    return AppUtils.fromDouble(1.0);
                                }
                                // When neither value is NaN, the undefined cases are caught before
                                // Math.pow runs. Otherwise control skips to the NaN result below,
                                // which is a wrapped double rather than FALLBACK.
                                if (!Double.isNaN(exponentValue) && !Double.isNaN(baseValue)) {
                                    // a negative finite base needs an integral exponent
                                    if (baseValue < 0.0 && !Double.isInfinite(baseValue) && !Double.isNaN(baseValue)
                                            && !DoubleMath.isWholeNumber(exponentValue)) {
                                        // Example: -8 ^ 0.5 returns FALLBACK. -8 ^ 3 passes
                                        // because 3 is a whole number and gives -512.0. An
                                        // infinite negative base skips this test and goes on to
                                        // Math.pow.
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    // A zero base of either sign with a negative exponent returns
                                    // FALLBACK, where Math.pow would give an infinity. 0 ^ 2 still
                                    // reaches Math.pow and gives 0.0.
                                    if ((baseValue == 0.0 || baseValue == -0.0) && exponentValue < 0.0) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    return AppUtils.fromDouble(Math.pow(baseValue, exponentValue));
                                }
                                // Example: 2 ^ NaN ends here with a wrapped NaN.
                                result = AppUtils.fromDouble(Double.NaN);
                            } else {
                                // Reached when the base or the exponent had index -1 or 1.
                                result = FontPresetBase.WIDE;
                            }
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                }
                return result;
            }
            // Addition uses the same LongValue or DoubleValue conversion of each side as
            // subtraction. The answer is stored in result instead of being returned, except for
            // the early FALLBACK returns on unsupported kinds.
            case 1: {
                // addition
                Document entry = (Document) it;
                FontPresetBase leftResult = (FontPresetBase) function1.invoke(entry);
                FontPresetBase result;
                if (leftResult.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    FontPresetBase rightResult = (FontPresetBase) function12.invoke(entry);
                    if (rightResult.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        try {
                            ExpressionNode left = leftResult.getPreferredTypeface();
                            ExpressionNode right = rightResult.getPreferredTypeface();
                            int leftKind = left != null ? left.getKind() : 0;
                            int leftIndex = leftKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
                            Object leftNumber;
                            if (leftIndex != -1 && leftIndex != 1) {
                                if (leftIndex != 5) {
                                    if (leftIndex != 6) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    leftNumber = new DoubleValue(left.getDoubleValue());
                                } else {
                                    leftNumber = new LongValue(left.getLongValue());
                                }
                            } else {
                                leftNumber = null;
                            }
                            int rightKind = right != null ? right.getKind() : 0;
                            int rightIndex = rightKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
                            Object rightNumber = null;
                            if (rightIndex != -1 && rightIndex != 1) {
                                if (rightIndex != 5) {
                                    if (rightIndex != 6) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    rightNumber = new DoubleValue(right.getDoubleValue());
                                } else {
                                    rightNumber = new LongValue(right.getLongValue());
                                }
                            }
                            if (leftNumber != null && rightNumber != null) {
                                if (leftNumber instanceof LongValue) {
                                    if (rightNumber instanceof LongValue) {
                                        long augend = ((LongValue) leftNumber).value;
                                        long addend = ((LongValue) rightNumber).value;
                                        // Two longs use Preconditions2.checkedAdd. If it throws on
                                        // overflow, for example for Long.MAX_VALUE + 1, the catch
                                        // below yields FALLBACK rather than a wrapped negative
                                        // number. 2 + 3 gives the long 5.
                                        result = AppUtils.fromLong(Preconditions2.checkedAdd(augend, addend));
                                    } else {
                                        if (!(rightNumber instanceof DoubleValue)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        // A long mixed with a double widens to double: 1 + 0.5
                                        // gives 1.5 through fromDouble.
                                        double augend = ((LongValue) leftNumber).value;
                                        double addend = ((DoubleValue) rightNumber).value;
                                        result = AppUtils.fromDouble(augend + addend);
                                    }
                                } else {
                                    if (!(leftNumber instanceof DoubleValue)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    if (rightNumber instanceof DoubleValue) {
                                        double augend = ((DoubleValue) leftNumber).value;
                                        double addend = ((DoubleValue) rightNumber).value;
                                        result = AppUtils.fromDouble(augend + addend);
                                    } else if (rightNumber instanceof LongValue) {
                                        double augend = ((DoubleValue) leftNumber).value;
                                        double addend = ((LongValue) rightNumber).value;
                                        result = AppUtils.fromDouble(augend + addend);
                                    } else {
                                        result = FontPresetFallback.FALLBACK;
                                    }
                                }
                            } else {
                                result = FontPresetBase.WIDE;
                            }
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                }
                return result;
            }
            // Division follows the same operand conversion. The long/long case keeps integer
            // semantics, and every case involving a double uses floating division.
            case 2: {
                // division
                Document entry = (Document) it;
                FontPresetBase leftResult = (FontPresetBase) function1.invoke(entry);
                FontPresetBase result;
                if (leftResult.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    FontPresetBase rightResult = (FontPresetBase) function12.invoke(entry);
                    if (rightResult.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        try {
                            ExpressionNode left = leftResult.getPreferredTypeface();
                            ExpressionNode right = rightResult.getPreferredTypeface();
                            int leftKind = left != null ? left.getKind() : 0;
                            int leftIndex = leftKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
                            Object leftNumber;
                            if (leftIndex != -1 && leftIndex != 1) {
                                if (leftIndex != 5) {
                                    if (leftIndex != 6) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    leftNumber = new DoubleValue(left.getDoubleValue());
                                } else {
                                    leftNumber = new LongValue(left.getLongValue());
                                }
                            } else {
                                leftNumber = null;
                            }
                            int rightKind = right != null ? right.getKind() : 0;
                            int rightIndex = rightKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
                            Object rightNumber = null;
                            if (rightIndex != -1 && rightIndex != 1) {
                                if (rightIndex != 5) {
                                    if (rightIndex != 6) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    rightNumber = new DoubleValue(right.getDoubleValue());
                                } else {
                                    rightNumber = new LongValue(right.getLongValue());
                                }
                            }
                            if (leftNumber != null && rightNumber != null) {
                                if (leftNumber instanceof LongValue) {
                                    if (rightNumber instanceof LongValue) {
                                        long dividend = ((LongValue) leftNumber).value;
                                        long divisor = ((LongValue) rightNumber).value;
                                        // Long division truncates toward zero: 7 / 2 gives 3 and
                                        // -7 / 2 gives -3. A zero divisor throws
                                        // ArithmeticException, which the catch turns into
                                        // FALLBACK.
                                        result = AppUtils.fromLong(dividend / divisor);
                                    } else {
                                        if (!(rightNumber instanceof DoubleValue)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        double dividend = ((LongValue) leftNumber).value;
                                        double divisor = ((DoubleValue) rightNumber).value;
                                        // Once a double is involved, a zero divisor raises no
                                        // exception: 1 / 0.0 gives Infinity and 0 / 0.0 gives NaN,
                                        // both wrapped as doubles.
                                        result = AppUtils.fromDouble(dividend / divisor);
                                    }
                                } else {
                                    if (!(leftNumber instanceof DoubleValue)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    if (rightNumber instanceof DoubleValue) {
                                        double dividend = ((DoubleValue) leftNumber).value;
                                        double divisor = ((DoubleValue) rightNumber).value;
                                        result = AppUtils.fromDouble(dividend / divisor);
                                    } else if (rightNumber instanceof LongValue) {
                                        double dividend = ((DoubleValue) leftNumber).value;
                                        double divisor = ((LongValue) rightNumber).value;
                                        result = AppUtils.fromDouble(dividend / divisor);
                                    } else {
                                        result = FontPresetFallback.FALLBACK;
                                    }
                                }
                            } else {
                                result = FontPresetBase.WIDE;
                            }
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                }
                return result;
            }
            // Remainder uses the same conversion and the same split between long and double
            // arithmetic as division.
            case 3: {
                // remainder
                Document entry = (Document) it;
                FontPresetBase leftResult = (FontPresetBase) function1.invoke(entry);
                FontPresetBase result;
                if (leftResult.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    FontPresetBase rightResult = (FontPresetBase) function12.invoke(entry);
                    if (rightResult.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        try {
                            ExpressionNode left = leftResult.getPreferredTypeface();
                            ExpressionNode right = rightResult.getPreferredTypeface();
                            int leftKind = left != null ? left.getKind() : 0;
                            int leftIndex = leftKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
                            Object leftNumber;
                            if (leftIndex != -1 && leftIndex != 1) {
                                if (leftIndex != 5) {
                                    if (leftIndex != 6) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    leftNumber = new DoubleValue(left.getDoubleValue());
                                } else {
                                    leftNumber = new LongValue(left.getLongValue());
                                }
                            } else {
                                leftNumber = null;
                            }
                            int rightKind = right != null ? right.getKind() : 0;
                            int rightIndex = rightKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
                            Object rightNumber = null;
                            if (rightIndex != -1 && rightIndex != 1) {
                                if (rightIndex != 5) {
                                    if (rightIndex != 6) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    rightNumber = new DoubleValue(right.getDoubleValue());
                                } else {
                                    rightNumber = new LongValue(right.getLongValue());
                                }
                            }
                            if (leftNumber != null && rightNumber != null) {
                                if (leftNumber instanceof LongValue) {
                                    if (rightNumber instanceof LongValue) {
                                        long dividend = ((LongValue) leftNumber).value;
                                        long divisor = ((LongValue) rightNumber).value;
                                        // The result takes the sign of the dividend: 7 % 3 is 1,
                                        // -7 % 3 is -1, and 7 % -3 is 1. A zero long divisor
                                        // throws ArithmeticException and becomes FALLBACK.
                                        result = AppUtils.fromLong(dividend % divisor);
                                    } else {
                                        if (!(rightNumber instanceof DoubleValue)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        double dividend = ((LongValue) leftNumber).value;
                                        double divisor = ((DoubleValue) rightNumber).value;
                                        // A double remainder by zero gives NaN, not an exception:
                                        // 7 % 0.0 is NaN, while 7.5 % 2 gives 1.5.
                                        result = AppUtils.fromDouble(dividend % divisor);
                                    }
                                } else {
                                    if (!(leftNumber instanceof DoubleValue)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    if (rightNumber instanceof DoubleValue) {
                                        double dividend = ((DoubleValue) leftNumber).value;
                                        double divisor = ((DoubleValue) rightNumber).value;
                                        result = AppUtils.fromDouble(dividend % divisor);
                                    } else if (rightNumber instanceof LongValue) {
                                        double dividend = ((DoubleValue) leftNumber).value;
                                        double divisor = ((LongValue) rightNumber).value;
                                        result = AppUtils.fromDouble(dividend % divisor);
                                    } else {
                                        result = FontPresetFallback.FALLBACK;
                                    }
                                }
                            } else {
                                result = FontPresetBase.WIDE;
                            }
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                }
                return result;
            }
            // Multiplication shares the conversion of addition and differs only in the operator
            // and in the checked helper used for two longs.
            case 4: {
                // multiplication
                Document entry = (Document) it;
                FontPresetBase leftResult = (FontPresetBase) function1.invoke(entry);
                FontPresetBase result;
                if (leftResult.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    FontPresetBase rightResult = (FontPresetBase) function12.invoke(entry);
                    if (rightResult.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        try {
                            ExpressionNode left = leftResult.getPreferredTypeface();
                            ExpressionNode right = rightResult.getPreferredTypeface();
                            int leftKind = left != null ? left.getKind() : 0;
                            int leftIndex = leftKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
                            Object leftNumber;
                            if (leftIndex != -1 && leftIndex != 1) {
                                if (leftIndex != 5) {
                                    if (leftIndex != 6) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    leftNumber = new DoubleValue(left.getDoubleValue());
                                } else {
                                    leftNumber = new LongValue(left.getLongValue());
                                }
                            } else {
                                leftNumber = null;
                            }
                            int rightKind = right != null ? right.getKind() : 0;
                            int rightIndex = rightKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
                            Object rightNumber = null;
                            if (rightIndex != -1 && rightIndex != 1) {
                                if (rightIndex != 5) {
                                    if (rightIndex != 6) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    rightNumber = new DoubleValue(right.getDoubleValue());
                                } else {
                                    rightNumber = new LongValue(right.getLongValue());
                                }
                            }
                            if (leftNumber != null && rightNumber != null) {
                                if (leftNumber instanceof LongValue) {
                                    if (rightNumber instanceof LongValue) {
                                        long multiplicand = ((LongValue) leftNumber).value;
                                        long multiplier = ((LongValue) rightNumber).value;
                                        // Two longs go through Preconditions2.checkedMultiply, and
                                        // any exception it throws ends in FALLBACK through the
                                        // catch. 3 * 4 gives the long 12.
                                        result = AppUtils.fromLong(Preconditions2.checkedMultiply(multiplicand, multiplier));
                                    } else {
                                        if (!(rightNumber instanceof DoubleValue)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        double multiplicand = ((LongValue) leftNumber).value;
                                        double multiplier = ((DoubleValue) rightNumber).value;
                                        // Mixed operands multiply as doubles, so 3 * 0.5 gives
                                        // 1.5.
                                        result = AppUtils.fromDouble(multiplicand * multiplier);
                                    }
                                } else {
                                    if (!(leftNumber instanceof DoubleValue)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    if (rightNumber instanceof DoubleValue) {
                                        double multiplicand = ((DoubleValue) leftNumber).value;
                                        double multiplier = ((DoubleValue) rightNumber).value;
                                        result = AppUtils.fromDouble(multiplicand * multiplier);
                                    } else if (rightNumber instanceof LongValue) {
                                        double multiplicand = ((DoubleValue) leftNumber).value;
                                        double multiplier = ((LongValue) rightNumber).value;
                                        result = AppUtils.fromDouble(multiplicand * multiplier);
                                    } else {
                                        result = FontPresetFallback.FALLBACK;
                                    }
                                }
                            } else {
                                result = FontPresetBase.WIDE;
                            }
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                }
                return result;
            }
            case 5:
                // Subtraction lives in its own method while the other four arithmetic codes are
                // inline; its result protocol is the same.
                return subtract(it);
            // The left node must have mapped index 2 and supplies the element list, while the
            // right node goes to ListMembership.contains whatever its kind. A left index of -1 or
            // 1 gives WIDE, and any other non-list index gives FALLBACK.
            case 6: {
                // left operand is a list that must contain the right operand
                Document entry = (Document) it;
                FontPresetBase leftResult = (FontPresetBase) function1.invoke(entry);
                FontPresetBase result;
                if (leftResult.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    FontPresetBase rightResult = (FontPresetBase) function12.invoke(entry);
                    if (rightResult.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        try {
                            ExpressionNode left = leftResult.getPreferredTypeface();
                            ExpressionNode right = rightResult.getPreferredTypeface();
                            int leftKind = left != null ? left.getKind() : 0;
                            int leftIndex = leftKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
                            if (leftIndex != -1 && leftIndex != 1) {
                                if (leftIndex != 2) {
                                    result = FontPresetFallback.FALLBACK;
                                } else {
                                    List elements = left.getArgumentList().getElements();
                                    // A null right node counts as contained and returns COMPACT
                                    // without consulting the list, the same null handling as op
                                    // codes 7 and 8.
                                    result = right == null ? FontPresetBase.COMPACT : ListMembership.contains(right, elements);
                                }
                            } else {
                                result = FontPresetBase.WIDE;
                            }
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                }
                return result;
            }
            case 7: {
                // right operand is a list that must contain the left operand
                Document entry = (Document) it;
                FontPresetBase leftResult = (FontPresetBase) function1.invoke(entry);
                FontPresetBase result;
                if (leftResult.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    FontPresetBase rightResult = (FontPresetBase) function12.invoke(entry);
                    if (rightResult.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        try {
                            ExpressionNode left = leftResult.getPreferredTypeface();
                            ExpressionNode right = rightResult.getPreferredTypeface();
                            // Only the right node's kind is examined. The left node is the element
                            // to look for, and this branch relies on ListMembership.contains,
                            // whereas op code 8 compares the elements with NameUtil.namesEqual
                            // itself.
                            int rightKind = right != null ? right.getKind() : 0;
                            int rightIndex = rightKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
                            if (rightIndex != -1 && rightIndex != 1) {
                                if (rightIndex != 2) {
                                    result = FontPresetFallback.FALLBACK;
                                } else {
                                    List elements = right.getArgumentList().getElements();
                                    // A null left node returns COMPACT directly, before the list
                                    // is searched.
                                    result = left == null ? FontPresetBase.COMPACT : ListMembership.contains(left, elements);
                                }
                            } else {
                                result = FontPresetBase.WIDE;
                            }
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                }
                return result;
            }
            case 8:
                return containsAny(it);
            // Name equality: both nodes, possibly null, go straight to NameUtil.namesEqual with no
            // kind check, and the boolean is wrapped by AppUtils.fromBoolean.
            case 9: {
                Document entry = (Document) it;
                FontPresetBase leftResult = (FontPresetBase) function1.invoke(entry);
                FontPresetBase result;
                if (leftResult.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    FontPresetBase rightResult = (FontPresetBase) function12.invoke(entry);
                    if (rightResult.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        try {
                            ExpressionNode left = leftResult.getPreferredTypeface();
                            ExpressionNode right = rightResult.getPreferredTypeface();
                            result = AppUtils.fromBoolean(NameUtil.namesEqual(left, right));
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                }
                return result;
            }
            // Negates op code 9 for the same nodes. An exception still gives FALLBACK, not true,
            // so the two codes are complements only when namesEqual returns normally.
            case 10: {
                Document entry = (Document) it;
                FontPresetBase leftResult = (FontPresetBase) function1.invoke(entry);
                FontPresetBase result;
                if (leftResult.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    FontPresetBase rightResult = (FontPresetBase) function12.invoke(entry);
                    if (rightResult.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        try {
                            ExpressionNode left = leftResult.getPreferredTypeface();
                            ExpressionNode right = rightResult.getPreferredTypeface();
                            result = AppUtils.fromBoolean(!NameUtil.namesEqual(left, right));
                        } catch (Exception e) {
                            result = FontPresetFallback.FALLBACK;
                        }
                    }
                }
                return result;
            }
            // The remaining codes delegate to the private methods above. Each of them runs the
            // operand guard itself, so nothing is evaluated before the call.
            case 11:
                return equal(it);
            case 12:
                return greaterOrEqual(it);
            case 13:
                return greaterThan(it);
            case 14:
                return lessOrEqual(it);
            case 15:
                return resolveReference(it);
            case 16:
                return matchesPattern(it);
            case 17:
                return regexTest(it);
            case 18:
                return applyStringFunctionC(it);
            case 19:
                return applyStringFunctionD(it);
            default: {
                // the right operand is a wildcard pattern that is converted to a regular expression
                Document entry = (Document) it;
                FontPresetBase leftResult = (FontPresetBase) function1.invoke(entry);
                FontPresetBase result;
                if (leftResult.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    FontPresetBase rightResult = (FontPresetBase) function12.invoke(entry);
                    if (rightResult.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        // No try surrounds the kind checks or the final matching here, so an
                        // exception from getKind, the index tables, getName or the matcher
                        // propagates; only the conversion and compile step is guarded.
                        ExpressionNode left = leftResult.getPreferredTypeface();
                        int leftKind = left != null ? left.getKind() : 0;
                        int leftIndex = leftKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(leftKind)];
                        ExpressionNode leftText;
                        if (leftIndex != -1 && leftIndex != 1) {
                            // As in op codes 16 to 19, acceptance uses the raw kind 6 after
                            // indices -1 and 1 have been ruled out, and any other kind returns
                            // FALLBACK.
                            if (leftKind != 6) {
                                return FontPresetFallback.FALLBACK;
                            }
                            leftText = leftResult.getPreferredTypeface();
                        } else {
                            leftText = null;
                        }
                        ExpressionNode right = rightResult.getPreferredTypeface();
                        int rightKind = right != null ? right.getKind() : 0;
                        int rightIndex = rightKind == 0 ? -1 : EnumIndexMap3.ordinalMap[HashUtils.ordinal(rightKind)];
                        ExpressionNode rightText;
                        if (rightIndex != -1 && rightIndex != 1) {
                            if (rightKind != 6) {
                                return FontPresetFallback.FALLBACK;
                            }
                            rightText = rightResult.getPreferredTypeface();
                        } else {
                            rightText = null;
                        }
                        if (leftText != null && rightText != null) {
                            String input = leftText.getName();
                            String pattern = rightText.getName();
                            com.google.re2j.Pattern compiled = null;
                            try {
                                // The pattern text is rewritten by UiHelpers.likeToRegex before
                                // compiling. An exception from the rewrite or from the compile
                                // leaves compiled null, which gives FALLBACK below.
                                compiled = com.google.re2j.Pattern.compile(UiHelpers.likeToRegex(pattern));
                            } catch (Exception e) {
                                // an invalid pattern is reported as a failure below
                            }
                            if (compiled == null) {
                                result = FontPresetFallback.FALLBACK;
                            } else {
                                // matches requires the converted pattern to cover the whole input,
                                // so an occurrence that covers only part of the left text is
                                // false.
                                result = AppUtils.fromBoolean(compiled.matches(input));
                            }
                        } else {
                            result = FontPresetBase.WIDE;
                        }
                    }
                }
                return result;
            }
        }
    }
}
