/*
 * Evaluates one of sixteen operations behind a single Function1, chosen once by the byte given to
 * the constructor and dispatched by the switch in invoke. The expression cases read their operands
 * by invoking each function in params on the same incoming Document and inspecting the returned
 * results in a fixed order: an enabled result usually short-circuits to
 * FontPresetFallback.FALLBACK, then null or wrongly typed values pick one of a few fixed outcomes,
 * and only well-typed operands reach the real computation. The two marker cases treat params as
 * data instead and write it into the store passed to invoke, either updating rows matched by uuid
 * or inserting rows whose rounded coordinates are not stored yet. No state is kept between calls
 * apart from the two final fields, so one instance can be invoked repeatedly with different
 * arguments.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is chosen by switching_field. For cases 0 to 13, params holds
 * evaluator functions and invoke takes a Document. For case 14 and the default case, params
 * holds markers and invoke takes the write realm (PresenterImpl).
 */
public final class FunctionSwitch implements Function1 {
    /**
     * Set once in the constructor and read on every call; values 0 to 14 pick their own case, and
     * any other byte falls into the default marker-insertion branch.
     */
    public final byte switching_field;
    /**
     * Holds Function1 operands for the expression cases and VMMarker objects for the marker cases;
     * the constructor keeps the caller's list itself, so later changes to that list are seen by
     * invoke.
     */
    public final List params;

    /**
     * No validation happens here; a params list of the wrong length or element type is only
     * detected, or fails with a cast error, when invoke runs the selected case.
     */
    public FunctionSwitch(List list, byte b) {
        this.switching_field = b;
        this.params = list;
    }

    /**
     * The argument must be of the type the selected case casts to at its first line, otherwise a
     * ClassCastException is raised before any operand is evaluated.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                {
                    // index of an element in an array, searched from the "first" or "last" end
                    Document entry = (Document) obj;
                    // The arity check runs before any operand is touched, so a miscounted params
                    // list stops the case instead of reading past the end or ignoring extra
                    // operands.
                    if (params.size() != 3) {
                        Preconditions.fail("Function should have exactly 3 params, but %d were given.", params.size());
                        throw null;
                    }
                    // All three operands are evaluated up front, so each function in params runs
                    // even when an earlier one already produced an enabled result.
                    FontPresetBase arrayResult = (FontPresetBase) ((Function1) params.get(0)).invoke(entry);
                    FontPresetBase needleResult = (FontPresetBase) ((Function1) params.get(1)).invoke(entry);
                    FontPresetBase modeResult = (FontPresetBase) ((Function1) params.get(2)).invoke(entry);
                    FontPresetBase outcome;
                    // An enabled result from any of the three operands makes the whole call return
                    // FALLBACK without inspecting values.
                    if (!arrayResult.isEnabled() && !needleResult.isEnabled() && !modeResult.isEnabled()) {
                        ExpressionNode modeValue = modeResult.getPreferredTypeface();
                        // The mode operand must hold a string; a missing or non-string mode gives
                        // FALLBACK even if the array and needle are fine.
                        if (modeValue != null && modeValue.isString()) {
                            String mode = null;
                            ExpressionNode modeText = modeResult.getPreferredTypeface();
                            if (modeText != null) {
                                mode = modeText.stringValue();
                            }
                            ExpressionNode array = arrayResult.getPreferredTypeface();
                            if (array != null) {
                                // A missing array value or a null array skips the search and ends
                                // at the NULL_VALUE result built after this block.
                                if (!array.isNull()) {
                                    // A value that is present, not null and not an array is a type
                                    // mismatch and returns FALLBACK rather than a null result.
                                    if (!array.isArray()) {
                                        return FontPresetFallback.FALLBACK;
                                    }
                                    ExpressionNode needle = needleResult.getPreferredTypeface();
                                    // A missing needle value is answered with NULL_VALUE, not with
                                    // -1, so callers can tell it apart from "not found".
                                    if (needle == null) {
                                        return new EvaluateResultValue(NameUtil.NULL_VALUE);
                                    }
                                    List items = array.arrayValue().items();
                                    // Stays -1 when no element matches, so an empty array or a
                                    // needle that is absent yields -1.
                                    int index = -1;
                                    // Only the exact strings "last" and "first" are accepted; for
                                    // items [a, b, a] and needle a, "first" gives 0, "last" gives
                                    // 2, and a mode such as "any" gives FALLBACK.
                                    if (!Equality.areEqual(mode, "last")) {
                                        if (!Equality.areEqual(mode, "first")) {
                                            return FontPresetFallback.FALLBACK;
                                        }
                                        int size = items.size();
                                        for (int i = 0; i < size; i++) {
                                            if (NameUtil.namesMatch((ExpressionNode) items.get(i), needle)) {
                                                index = i;
                                                break;
                                            }
                                        }
                                    } else {
                                        // Walks from the end and stops at the first hit, so the
                                        // reported index is the highest matching position.
                                        for (int i = items.size() - 1; i >= 0; i--) {
                                            if (NameUtil.namesMatch((ExpressionNode) items.get(i), needle)) {
                                                index = i;
                                                break;
                                            }
                                        }
                                    }
                                    return new EvaluateResultValue(NameUtil.intNode(index));
                                }
                            }
                            outcome = new EvaluateResultValue(NameUtil.NULL_VALUE);
                        } else {
                            outcome = FontPresetFallback.FALLBACK;
                        }
                    } else {
                        outcome = FontPresetFallback.FALLBACK;
                    }
                    return outcome;
                }
            case 1:
                {
                    // greatest element of an array
                    Document entry = (Document) obj;
                    if (params.size() != 1) {
                        Preconditions.fail("Function should have exactly 1 params, but %d were given.", params.size());
                        throw null;
                    }
                    FontPresetBase result = (FontPresetBase) ((Function1) params.get(0)).invoke(entry);
                    FontPresetBase outcome;
                    // Checks run in a fixed order: an enabled result gives FALLBACK, a dismissable
                    // one gives WIDE, a null value gives WIDE, and a non-array value gives
                    // FALLBACK; only an array reaches the comparison loop.
                    if (result.isEnabled()) {
                        outcome = FontPresetFallback.FALLBACK;
                    } else if (result.isDismissable()) {
                        outcome = FontPresetBase.WIDE;
                    } else {
                        ExpressionNode value = result.getPreferredTypeface();
                        if (value.isNull()) {
                            outcome = FontPresetBase.WIDE;
                        } else if (!value.isArray()) {
                            outcome = FontPresetFallback.FALLBACK;
                        } else {
                            List items = value.arrayValue().items();
                            // An empty array yields WIDE here, the same outcome as a null input.
                            if (items.isEmpty()) {
                                outcome = FontPresetBase.WIDE;
                            } else {
                                ExpressionNode best = (ExpressionNode) items.get(0);
                                int size = items.size();
                                for (int i = 1; i < size; i++) {
                                    // Only a strictly greater element replaces best, so among
                                    // equal maxima the earliest wins; for [3, 7, 7] the element at
                                    // index 1 is returned.
                                    if (ValueComparator.compare((ExpressionNode) items.get(i), best) == ComparisonResult.GREATER_THAN) {
                                        best = (ExpressionNode) items.get(i);
                                    }
                                }
                                outcome = new EvaluateResultValue(best);
                            }
                        }
                    }
                    return outcome;
                }
            case 2:
                {
                    // first element of an array
                    Document entry = (Document) obj;
                    if (params.size() != 1) {
                        Preconditions.fail("Function should have exactly 1 params, but %d were given.", params.size());
                        throw null;
                    }
                    FontPresetBase result = (FontPresetBase) ((Function1) params.get(0)).invoke(entry);
                    FontPresetBase outcome;
                    if (result.isEnabled()) {
                        outcome = FontPresetFallback.FALLBACK;
                    } else if (result.isDismissable()) {
                        outcome = FontPresetBase.WIDE;
                    } else {
                        ExpressionNode value = result.getPreferredTypeface();
                        if (value.isNull()) {
                            outcome = FontPresetBase.WIDE;
                        } else if (!value.isArray()) {
                            outcome = FontPresetFallback.FALLBACK;
                        } else {
                            List items = value.arrayValue().items();
                            if (items.isEmpty()) {
                                // Unlike the maximum and minimum cases, an empty array yields
                                // NoOpPolicy.INSTANCE rather than WIDE.
                                outcome = NoOpPolicy.INSTANCE;
                            } else {
                                Object element = ListUtils.first(items);
                                outcome = new EvaluateResultValue((ExpressionNode) element);
                            }
                        }
                    }
                    return outcome;
                }
            case 3:
                {
                    // first n elements of an array
                    Document entry = (Document) obj;
                    if (params.size() != 2) {
                        Preconditions.fail("Function should have exactly 2 params, but %d were given.", params.size());
                        throw null;
                    }
                    FontPresetBase result = (FontPresetBase) ((Function1) params.get(0)).invoke(entry);
                    FontPresetBase outcome;
                    if (result.isEnabled()) {
                        outcome = FontPresetFallback.FALLBACK;
                    } else if (result.isDismissable()) {
                        outcome = FontPresetBase.WIDE;
                    } else {
                        ExpressionNode value = result.getPreferredTypeface();
                        if (value.isNull()) {
                            outcome = FontPresetBase.WIDE;
                        } else if (!value.isArray()) {
                            outcome = FontPresetFallback.FALLBACK;
                        } else {
                            List items = value.arrayValue().items();
                            // The count operand is evaluated only after the array passed its
                            // checks, so for null or non-array input the second function in params
                            // is never invoked.
                            FontPresetBase countResult = (FontPresetBase) ((Function1) params.get(1)).invoke(entry);
                            if (countResult.isEnabled()) {
                                outcome = FontPresetFallback.FALLBACK;
                            } else {
                                ExpressionNode countValue = countResult.getPreferredTypeface();
                                if (countValue != null && countValue.isNumber()) {
                                    // The number is read through longValue and narrowed to int
                                    // before the sign check, so a negative count gives FALLBACK.
                                    int count = (int) countValue.longValue();
                                    if (count < 0) {
                                        outcome = FontPresetFallback.FALLBACK;
                                    } else {
                                        int size = items.size();
                                        // The count is clamped to the array size; with five items
                                        // a count of 2 keeps items 0 and 1, and a count of 9 keeps
                                        // all five.
                                        int limit = count > size ? size : count;
                                        outcome = AppUtils.fromList(items.subList(0, limit));
                                    }
                                } else {
                                    outcome = FontPresetFallback.FALLBACK;
                                }
                            }
                        }
                    }
                    return outcome;
                }
            case 4:
                {
                    // last element of an array
                    Document entry = (Document) obj;
                    if (params.size() != 1) {
                        Preconditions.fail("Function should have exactly 1 params, but %d were given.", params.size());
                        throw null;
                    }
                    FontPresetBase result = (FontPresetBase) ((Function1) params.get(0)).invoke(entry);
                    FontPresetBase outcome;
                    if (result.isEnabled()) {
                        outcome = FontPresetFallback.FALLBACK;
                    } else if (result.isDismissable()) {
                        outcome = FontPresetBase.WIDE;
                    } else {
                        ExpressionNode value = result.getPreferredTypeface();
                        if (value.isNull()) {
                            outcome = FontPresetBase.WIDE;
                        } else if (!value.isArray()) {
                            outcome = FontPresetFallback.FALLBACK;
                        } else {
                            List items = value.arrayValue().items();
                            if (items.isEmpty()) {
                                // An empty array yields NoOpPolicy.INSTANCE, matching the
                                // first-element case.
                                outcome = NoOpPolicy.INSTANCE;
                            } else {
                                Object element = ListUtils.last(items);
                                outcome = new EvaluateResultValue((ExpressionNode) element);
                            }
                        }
                    }
                    return outcome;
                }
            case 5:
                {
                    // smallest element of an array
                    Document entry = (Document) obj;
                    if (params.size() != 1) {
                        Preconditions.fail("Function should have exactly 1 params, but %d were given.", params.size());
                        throw null;
                    }
                    FontPresetBase result = (FontPresetBase) ((Function1) params.get(0)).invoke(entry);
                    FontPresetBase outcome;
                    if (result.isEnabled()) {
                        outcome = FontPresetFallback.FALLBACK;
                    } else if (result.isDismissable()) {
                        outcome = FontPresetBase.WIDE;
                    } else {
                        ExpressionNode value = result.getPreferredTypeface();
                        if (value.isNull()) {
                            outcome = FontPresetBase.WIDE;
                        } else if (!value.isArray()) {
                            outcome = FontPresetFallback.FALLBACK;
                        } else {
                            List items = value.arrayValue().items();
                            // An empty array yields WIDE, matching the maximum case.
                            if (items.isEmpty()) {
                                outcome = FontPresetBase.WIDE;
                            } else {
                                ExpressionNode best = (ExpressionNode) items.get(0);
                                int size = items.size();
                                for (int i = 1; i < size; i++) {
                                    // Only a strictly smaller element replaces best, so the
                                    // earliest of several equal minima is the one returned.
                                    if (ValueComparator.compare((ExpressionNode) items.get(i), best) == ComparisonResult.LESS_THAN) {
                                        best = (ExpressionNode) items.get(i);
                                    }
                                }
                                outcome = new EvaluateResultValue(best);
                            }
                        }
                    }
                    return outcome;
                }
            case 6:
                {
                    // all indexes at which an array holds the given element
                    Document entry = (Document) obj;
                    if (params.size() != 2) {
                        Preconditions.fail("Function should have exactly 2 params, but %d were given.", params.size());
                        throw null;
                    }
                    FontPresetBase arrayResult = (FontPresetBase) ((Function1) params.get(0)).invoke(entry);
                    FontPresetBase needleResult = (FontPresetBase) ((Function1) params.get(1)).invoke(entry);
                    FontPresetBase outcome;
                    // Both operands are evaluated before either is checked, and an enabled result
                    // from either one gives FALLBACK.
                    if (!arrayResult.isEnabled() && !needleResult.isEnabled()) {
                        ExpressionNode array = arrayResult.getPreferredTypeface();
                        if (array != null) {
                            // A missing or null array falls through to a NULL_VALUE result, while
                            // a present non-array value returns FALLBACK just below.
                            if (!array.isNull()) {
                                if (!array.isArray()) {
                                    return FontPresetFallback.FALLBACK;
                                }
                                ExpressionNode needle = needleResult.getPreferredTypeface();
                                if (needle == null) {
                                    return new EvaluateResultValue(NameUtil.NULL_VALUE);
                                }
                                List items = array.arrayValue().items();
                                // Collects every matching position in ascending order; for [a, b,
                                // a] and needle a the result holds 0 and 2, and with no match the
                                // returned list is empty rather than null.
                                ArrayList indexes = new ArrayList<>();
                                int size = items.size();
                                for (int i = 0; i < size; i++) {
                                    if (NameUtil.namesMatch((ExpressionNode) items.get(i), needle)) {
                                        indexes.add(NameUtil.intNode(i));
                                    }
                                }
                                return AppUtils.fromList(indexes);
                            }
                        }
                        outcome = new EvaluateResultValue(NameUtil.NULL_VALUE);
                    } else {
                        outcome = FontPresetFallback.FALLBACK;
                    }
                    return outcome;
                }
            case 7:
                {
                    // first n elements of an array after sorting
                    Document entry = (Document) obj;
                    if (params.size() != 2) {
                        Preconditions.fail("Function should have exactly 2 params, but %d were given.", params.size());
                        throw null;
                    }
                    FontPresetBase result = (FontPresetBase) ((Function1) params.get(0)).invoke(entry);
                    ExpressionNode value = result.getPreferredTypeface();
                    ExpressionNode arrayHolder;
                    ArrayValueMessage arrayValue;
                    List items;
                    // Any value that is not an array, including a missing or null one, leaves
                    // items null; this case does not consult isEnabled on either operand.
                    if (value != null && value.isArray() && (arrayHolder = result.getPreferredTypeface()) != null && (arrayValue = arrayHolder.arrayValue()) != null) {
                        items = arrayValue.items();
                    } else {
                        items = null;
                    }
                    FontPresetBase countResult = (FontPresetBase) ((Function1) params.get(1)).invoke(entry);
                    ExpressionNode countValue = countResult.getPreferredTypeface();
                    FontPresetBase outcome;
                    if (countValue != null && countValue.isNumber()) {
                        // The count is read a second time from the same result, which is non-null
                        // because the guard above checked countValue.
                        Integer count = null;
                        ExpressionNode countNumber = countResult.getPreferredTypeface();
                        if (countNumber != null) {
                            count = (int) countNumber.longValue();
                        }
                        // Without an array the result is NoOpPolicy.INSTANCE, decided before the
                        // sign of the count is looked at.
                        if (items == null) {
                            outcome = NoOpPolicy.INSTANCE;
                        } else if (count.intValue() < 0) {
                            outcome = FontPresetFallback.FALLBACK;
                        } else {
                            // The byte 0 passed to both SortKeySelector and SelectorComparator is
                            // the only difference from the next case, which passes 1 to both.
                            SortKeySelector selector = new SortKeySelector((byte) 0);
                            List sorted = ListUtils.sortedWith(items, new SelectorComparator(selector, (byte) 0));
                            int requested = count;
                            int size = sorted.size();
                            // Clamps the count to the sorted size, so asking for 10 elements of a
                            // 4-element array returns all 4 in sorted order.
                            int limit = requested > size ? size : requested;
                            outcome = AppUtils.fromList(sorted.subList(0, limit));
                        }
                    } else {
                        outcome = FontPresetFallback.FALLBACK;
                    }
                    return outcome;
                }
            case 8:
                {
                    // first n elements of an array after sorting
                    Document entry = (Document) obj;
                    if (params.size() != 2) {
                        Preconditions.fail("Function should have exactly 2 params, but %d were given.", params.size());
                        throw null;
                    }
                    FontPresetBase result = (FontPresetBase) ((Function1) params.get(0)).invoke(entry);
                    // Mirrors the previous case step for step: a non-array first operand gives
                    // NoOpPolicy.INSTANCE, a non-number count gives FALLBACK, and a negative count
                    // gives FALLBACK.
                    ExpressionNode value = result.getPreferredTypeface();
                    ExpressionNode arrayHolder;
                    ArrayValueMessage arrayValue;
                    List items;
                    if (value != null && value.isArray() && (arrayHolder = result.getPreferredTypeface()) != null && (arrayValue = arrayHolder.arrayValue()) != null) {
                        items = arrayValue.items();
                    } else {
                        items = null;
                    }
                    FontPresetBase countResult = (FontPresetBase) ((Function1) params.get(1)).invoke(entry);
                    ExpressionNode countValue = countResult.getPreferredTypeface();
                    FontPresetBase outcome;
                    if (countValue != null && countValue.isNumber()) {
                        Integer count = null;
                        ExpressionNode countNumber = countResult.getPreferredTypeface();
                        if (countNumber != null) {
                            count = (int) countNumber.longValue();
                        }
                        if (items == null) {
                            outcome = NoOpPolicy.INSTANCE;
                        } else if (count.intValue() < 0) {
                            outcome = FontPresetFallback.FALLBACK;
                        } else {
                            // Byte 1 is passed to both the selector and the comparator, which is
                            // what distinguishes this ordering from the previous case.
                            SortKeySelector selector = new SortKeySelector((byte) 1);
                            List sorted = ListUtils.sortedWith(items, new SelectorComparator(selector, (byte) 1));
                            int requested = count;
                            int size = sorted.size();
                            int limit = requested > size ? size : requested;
                            outcome = AppUtils.fromList(sorted.subList(0, limit));
                        }
                    } else {
                        outcome = FontPresetFallback.FALLBACK;
                    }
                    return outcome;
                }
            case 9:
                {
                    // last n elements of an array
                    Document entry = (Document) obj;
                    if (params.size() != 2) {
                        Preconditions.fail("Function should have exactly 2 params, but %d were given.", params.size());
                        throw null;
                    }
                    FontPresetBase result = (FontPresetBase) ((Function1) params.get(0)).invoke(entry);
                    FontPresetBase outcome;
                    if (result.isEnabled()) {
                        outcome = FontPresetFallback.FALLBACK;
                    } else if (result.isDismissable()) {
                        outcome = FontPresetBase.WIDE;
                    } else {
                        ExpressionNode value = result.getPreferredTypeface();
                        if (value.isNull()) {
                            outcome = FontPresetBase.WIDE;
                        } else if (!value.isArray()) {
                            outcome = FontPresetFallback.FALLBACK;
                        } else {
                            List items = value.arrayValue().items();
                            // The count operand is invoked only once the first operand is known to
                            // be an array, as in the first-n case.
                            FontPresetBase countResult = (FontPresetBase) ((Function1) params.get(1)).invoke(entry);
                            if (countResult.isEnabled()) {
                                outcome = FontPresetFallback.FALLBACK;
                            } else {
                                ExpressionNode countValue = countResult.getPreferredTypeface();
                                if (countValue != null && countValue.isNumber()) {
                                    int count = (int) countValue.longValue();
                                    if (count < 0) {
                                        outcome = FontPresetFallback.FALLBACK;
                                    } else {
                                        int size = items.size();
                                        int limit = count > size ? size : count;
                                        // Takes the tail after clamping; with five items and a
                                        // count of 2 the sublist runs from index 3 to 5, giving
                                        // the last two elements, and a count of 0 gives an empty
                                        // list.
                                        outcome = AppUtils.fromList(items.subList(items.size() - limit, items.size()));
                                    }
                                } else {
                                    outcome = FontPresetFallback.FALLBACK;
                                }
                            }
                        }
                    }
                    return outcome;
                }
            case 10:
                {
                    // element at an index; negative indexes count from the end
                    Document entry = (Document) obj;
                    if (params.size() != 2) {
                        Preconditions.fail("Function should have exactly 2 params, but %d were given.", params.size());
                        throw null;
                    }
                    FontPresetBase result = (FontPresetBase) ((Function1) params.get(0)).invoke(entry);
                    ExpressionNode value = result.getPreferredTypeface();
                    ExpressionNode arrayHolder;
                    ArrayValueMessage arrayValue;
                    List items;
                    if (value != null && value.isArray() && (arrayHolder = result.getPreferredTypeface()) != null && (arrayValue = arrayHolder.arrayValue()) != null) {
                        items = arrayValue.items();
                    } else {
                        items = null;
                    }
                    FontPresetBase indexResult = (FontPresetBase) ((Function1) params.get(1)).invoke(entry);
                    ExpressionNode indexValue = indexResult.getPreferredTypeface();
                    FontPresetBase outcome;
                    // The index operand must be a number even when no array is present; a
                    // non-number index gives FALLBACK before items is looked at.
                    if (indexValue != null && indexValue.isNumber()) {
                        Long index = null;
                        ExpressionNode indexNumber = indexResult.getPreferredTypeface();
                        if (indexNumber != null) {
                            index = indexNumber.longValue();
                        }
                        if (items == null) {
                            outcome = NoOpPolicy.INSTANCE;
                        } else {
                            long position = index;
                            // Valid positions run from -size to size-1; with three items, -1
                            // resolves to 2 and -3 to 0, while 3 or -4 fall outside and give
                            // NoOpPolicy.INSTANCE.
                            if (position < items.size() && position >= -items.size()) {
                                // Adding the size turns a negative position into its offset from
                                // the start, so the cast to int below is always within the list
                                // bounds.
                                long resolved = position < 0L ? position + items.size() : position;
                                Object element = items.get((int) resolved);
                                outcome = new EvaluateResultValue((ExpressionNode) element);
                            } else {
                                outcome = NoOpPolicy.INSTANCE;
                            }
                        }
                    } else {
                        outcome = FontPresetFallback.FALLBACK;
                    }
                    return outcome;
                }
            case 11:
                {
                    // logical or: true wins, otherwise null if any operand was null
                    Document entry = (Document) obj;
                    // Records whether any operand was null or had no value, which decides between
                    // WIDE and COMPACT when no operand is true.
                    boolean sawNull = false;
                    FontPresetBase outcome;
                    // Operands are evaluated in list order and evaluation stops at the first
                    // decisive one, so later functions in params may never run.
                    for (Function1 function : (List<Function1>) params) {
                        FontPresetBase result = (FontPresetBase) function.invoke(entry);
                        // An enabled result from any operand reached before a decisive one aborts
                        // the whole expression with FALLBACK.
                        if (result.isEnabled()) {
                            outcome = FontPresetFallback.FALLBACK;
                            return outcome;
                        }
                        ExpressionNode value = result.getPreferredTypeface();
                        int typeCode;
                        if (value != null) {
                            typeCode = value.typeCode();
                        } else {
                            typeCode = 0;
                        }
                        int kind;
                        // A missing value and a type code of 0 are both mapped to kind -1; other
                        // codes are looked up through KindSwitchMap.ordinalMap at the position
                        // given by HashUtils.ordinal.
                        if (typeCode == 0) {
                            kind = -1;
                        } else {
                            kind = KindSwitchMap.ordinalMap[HashUtils.ordinal(typeCode)];
                        }
                        // Kinds -1 and 1 are both counted as null operands and skipped rather than
                        // treated as false.
                        if (kind == -1 || kind == 1) {
                            sawNull = true;
                            continue;
                        }
                        // Every kind other than -1, 1 and 2 is a type mismatch and ends the
                        // evaluation with FALLBACK.
                        if (kind != 2) {
                            outcome = FontPresetFallback.FALLBACK;
                            return outcome;
                        }
                        if (value.booleanValue()) {
                            outcome = FontPresetBase.DEFAULT;
                            return outcome;
                        }
                    }
                    // For operands (null, false) the result is WIDE, for (false, false) it is
                    // COMPACT, and an empty params list also gives COMPACT; a true operand earlier
                    // returns DEFAULT.
                    outcome = sawNull ? FontPresetBase.WIDE : FontPresetBase.COMPACT;
                    return outcome;
                }
            case 12:
                {
                    // logical and: false wins, otherwise null if any operand was null
                    Document entry = (Document) obj;
                    boolean sawNull = false;
                    FontPresetBase outcome;
                    for (Function1 function : (List<Function1>) params) {
                        FontPresetBase result = (FontPresetBase) function.invoke(entry);
                        if (result.isEnabled()) {
                            outcome = FontPresetFallback.FALLBACK;
                            return outcome;
                        }
                        ExpressionNode value = result.getPreferredTypeface();
                        int typeCode;
                        if (value != null) {
                            typeCode = value.typeCode();
                        } else {
                            typeCode = 0;
                        }
                        int kind;
                        if (typeCode == 0) {
                            kind = -1;
                        } else {
                            kind = KindSwitchMap.ordinalMap[HashUtils.ordinal(typeCode)];
                        }
                        // Null operands are remembered but do not stop the loop, so a later false
                        // operand still decides the result.
                        if (kind == -1 || kind == 1) {
                            sawNull = true;
                            continue;
                        }
                        if (kind != 2) {
                            outcome = FontPresetFallback.FALLBACK;
                            return outcome;
                        }
                        if (!value.booleanValue()) {
                            outcome = FontPresetBase.COMPACT;
                            return outcome;
                        }
                    }
                    // For operands (true, null) the result is WIDE, for (true, true) it is
                    // DEFAULT, and an empty params list also gives DEFAULT; a false operand
                    // earlier returns COMPACT.
                    outcome = sawNull ? FontPresetBase.WIDE : FontPresetBase.DEFAULT;
                    return outcome;
                }
            case 13:
                {
                    // builds a map from alternating key and value params
                    Document entry = (Document) obj;
                    // Sized for one entry per key and value pair, since params alternates keys at
                    // even positions with values at odd positions.
                    HashMap map = new HashMap<>(params.size() / 2);
                    // The loop below starts at 0, steps by 2 and stops after processing this
                    // index; a negative value means no pair is read and an empty map is returned.
                    int lastKeyIndex = IntProgressionBase.lastElement(0, params.size() - 1, 2);
                    if (lastKeyIndex >= 0) {
                        int i = 0;
                        while (true) {
                            // Each key operand is evaluated just before its value operand, pair by
                            // pair, so a bad key stops evaluation before later operands run.
                            ExpressionNode key = ((FontPresetBase) ((Function1) params.get(i)).invoke(entry)).getPreferredTypeface();
                            if (key == null) {
                                return FontPresetFallback.FALLBACK;
                            }
                            // Keys must be strings; a missing or non-string key ends the call with
                            // FALLBACK instead of skipping the pair.
                            if (!key.isString()) {
                                return FontPresetFallback.FALLBACK;
                            }
                            ExpressionNode value = ((FontPresetBase) ((Function1) params.get(i + 1)).invoke(entry)).getPreferredTypeface();
                            if (value == null) {
                                return FontPresetFallback.FALLBACK;
                            }
                            String name = key.stringValue();
                            // HashMap.put returns the previous value, so a key that appears twice
                            // makes the whole map construction fail with FALLBACK.
                            if (map.put(name, value) != null) {
                                return FontPresetFallback.FALLBACK;
                            }
                            // Checked after the pair is stored so that the pair at lastKeyIndex is
                            // included before the loop exits.
                            if (i == lastKeyIndex) {
                                break;
                            }
                            i += 2;
                        }
                    }
                    // Only reached when every pair had a string key, a present value and no
                    // repeated key.
                    return new EvaluateResultValue(NameUtil.ofMap(map));
                }
            case 14:
                {
                    // updates stored markers with the same uuid, inserts the others
                    PresenterImpl store = (PresenterImpl) obj;
                    // Markers are handled one at a time in list order, each either updating a
                    // stored row or inserting a new one.
                    for (VMMarker marker : (List<VMMarker>) params) {
                        String uuid = marker.getUuid();
                        // A null uuid becomes an empty string so the blank check below handles
                        // null, empty and whitespace-only uuids the same way.
                        if (uuid == null) {
                            uuid = "";
                        }
                        if (StringChecks.isBlank(uuid)) {
                            uuid = null;
                        }
                        VMMarker existing;
                        // Only a non-blank uuid triggers a lookup; markers without one are always
                        // inserted as new rows.
                        if (uuid != null) {
                            Object[] args = {uuid};
                            // Looks up stored VMMarker rows whose uuid equals the marker's uuid,
                            // bound as the single $0 argument, and takes the first match from a
                            // snapshot of the results.
                            existing = (VMMarker) store.query(AdapterFactory.factory.create(VMMarker.class), "uuid = $0",
                                    Arrays.copyOf(args, 1)).snapshot().findFirstObject();
                        } else {
                            existing = null;
                        }
                        if (existing == null) {
                            // No stored row matched, so the incoming marker is copied into the
                            // store as a new object.
                            store.copyToRealm(marker, ErrorPolicy2.ALL);
                            continue;
                        }
                        // Copies five fields onto the stored object in place; any other stored
                        // field, including the uuid, is left unchanged.
                        existing.setTitle(marker.getTitle());
                        existing.setSnippet(marker.getSnippet());
                        existing.setLatitude(marker.getLatitude());
                        existing.setLongitude(marker.getLongitude());
                        existing.setIcon(marker.getIcon());
                    }
                    // Returns Unit.INSTANCE because this branch is run only for its writes to the
                    // store.
                    return Unit.INSTANCE;
                }
            default:
                {
                    // inserts markers whose coordinates are not stored yet; returns (inserted, skipped)
                    PresenterImpl store = (PresenterImpl) obj;
                    Object[] noArgs = new Object[0];
                    // TRUEPREDICATE matches every stored VMMarker, so the keys below cover all
                    // markers present before any insertion in this call.
                    RealmResultsWrapper allMarkers = store.query(AdapterFactory.factory.create(VMMarker.class), "TRUEPREDICATE", Arrays.copyOf(noArgs, 0)).buildNativeQuery();
                    // The size returned by CollectionMath.sizeOrDefault with 10 is only the
                    // initial capacity of the key list, not a limit on how many keys it holds.
                    ArrayList keys = new ArrayList<>(CollectionMath.sizeOrDefault(allMarkers, 10));
                    MultiIterator stored = new MultiIterator(allMarkers, (byte) 0);
                    while (stored.hasNext()) {
                        Object[] coordinates = new Object[2];
                        VMMarker marker = (VMMarker) stored.next();
                        coordinates[0] = marker.getLatitude();
                        coordinates[1] = marker.getLongitude();
                        // Each key is latitude and longitude rounded to six decimals, so 1.5 and
                        // 2.25 become "1.500000,2.250000", and coordinates that differ only beyond
                        // the sixth decimal produce the same key.
                        keys.add(String.format("%.6f,%.6f", Arrays.copyOf(coordinates, 2)));
                    }
                    // The set holds only markers stored before this loop, so markers inserted by
                    // the loop are not added to it.
                    Set set = ListUtils.toSet(keys);
                    Iterator iterator = params.iterator();
                    int inserted = 0;
                    int skipped = 0;
                    while (iterator.hasNext()) {
                        Object[] coordinates = new Object[2];
                        VMMarker marker = (VMMarker) iterator.next();
                        coordinates[0] = marker.getLatitude();
                        coordinates[1] = marker.getLongitude();
                        // Incoming markers are formatted with the same pattern as the stored ones,
                        // which is what makes the string comparison line up.
                        if (!set.contains(String.format("%.6f,%.6f", Arrays.copyOf(coordinates, 2)))) {
                            store.copyToRealm(marker, ErrorPolicy2.ALL);
                            inserted++;
                            continue;
                        }
                        skipped++;
                    }
                    // Returns both counts as a kotlin.Pair of boxed integers, with inserted first
                    // and skipped second, and their sum is the number of markers in params.
                    return new kotlin.Pair(inserted, skipped);
                }
        }
    }
}
