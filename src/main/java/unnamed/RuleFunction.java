/*
 * Implements one rule evaluator per kind byte, chosen in invoke, over a stored list whose role
 * depends on the kind. For the Document kinds, each list entry is a function that turns a Document
 * into a FontPresetBase. invoke runs these functions, reads each preset's preferred typeface node,
 * classifies the node's kind through shared index maps, and folds the nodes into a result constant
 * or an EvaluateResultValue. Three other kinds treat the argument as a list index and read a
 * property of that element, and the remaining index kinds only read the element and return null.
 * In most Document kinds an enabled preset gives FALLBACK, a node whose index is -1 or 1 gives
 * WIDE, and exceptions inside the guarded sections become FALLBACK.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RuleFunction implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 14 each have their own branch, and any other value
     * falls to the default branch.
     */
    public final byte kind;
    /**
     * Per-kind list: evaluation functions for the Document kinds, indexed elements for kinds 3, 8,
     * 14 and the other index kinds. The reference is stored as given, so later changes the caller
     * makes to the list are seen by invoke.
     */
    public final List checks;

    /**
     * Each branch reads one static instance, which makes the JVM initialize that holder class if
     * it has not been already; every branch then stores the list in the same way.
     */
    public RuleFunction(List checks, byte kindCode) {
        kind = kindCode;
        switch (kindCode) {
            case 3: {
                IdPropertyReference idProperty = IdPropertyReference.idProperty;
                this.checks = checks;
                return;
            }
            case 8: {
                DownloadIdProperty instance = DownloadIdProperty.INSTANCE;
                this.checks = checks;
                return;
            }
            case 14: {
                NhIdProperty id = NhIdProperty.ID;
                this.checks = checks;
                return;
            }
            default: {
                EvaluateResultValue defaultValue = FontPresetBase.DEFAULT;
                this.checks = checks;
                return;
            }
        }
    }

    /**
     * The argument must be a Document for kinds 0, 1, 2, 5, 6, 7 and 10 to 13, and a Number for
     * the rest; a wrong type fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        // index serves as the second node's kind in kinds 0 and 1 and as the XOR loop counter in
        // kind 5, so it must start at 0.
        int index = 0;
        ExpressionNode selected = null;
        // result is the plain return value in kinds 0 and 1, and the running best node in kinds 6
        // and 7.
        Object result = null;
        List checks = this.checks;
        switch (kind) {
            // Kind 0 compares the argument lists of the first two checks' nodes. Any pair accepted
            // by NameUtil.namesMatch gives DEFAULT, and no match gives COMPACT. The list needs at
            // least two checks; any further checks are ignored.
            case 0: {
                Document document = (Document) o;
                // getClass serves as a null check and throws NullPointerException for a null
                // document.
                document.getClass();
                // Checks run one at a time: an enabled first preset returns FALLBACK before the
                // second check is ever evaluated.
                FontPresetBase firstPreset = (FontPresetBase) ((Function1) checks.get(0)).invoke(document);
                if (firstPreset.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode firstNode = firstPreset.getPreferredTypeface();
                    FontPresetBase secondPreset = (FontPresetBase) ((Function1) checks.get(1)).invoke(document);
                    if (secondPreset.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode secondNode = secondPreset.getPreferredTypeface();
                        int firstKind;
                        // A null node counts as kind 0, which maps to index -1 below, so a missing
                        // typeface leads to WIDE unless the second node forces FALLBACK first.
                        if (firstNode != null) {
                            firstKind = firstNode.getKind();
                        } else {
                            firstKind = 0;
                        }
                        int firstIndex;
                        if (firstKind == 0) {
                            firstIndex = -1;
                        } else {
                            firstIndex = EnumIndexMap3.ordinalMap[HashUtils.toCodeIndex(firstKind)];
                        }
                        List firstList;
                        // Index 2 is the only value that takes the node's argument list. Any index
                        // other than -1, 1 and 2 returns FALLBACK at once, before the second node
                        // is classified.
                        if (firstIndex != -1 && firstIndex != 1) {
                            if (firstIndex != 2) {
                                return FontPresetFallback.FALLBACK;
                            }
                            firstList = firstNode.getArguments().getItems();
                        } else {
                            firstList = null;
                        }
                        // The second node is classified even when the first had no list. So a
                        // first index of 1 paired with an unhandled second index still returns
                        // FALLBACK rather than WIDE.
                        if (secondNode != null) {
                            index = secondNode.getKind();
                        }
                        int secondIndex;
                        if (index == 0) {
                            secondIndex = -1;
                        } else {
                            secondIndex = EnumIndexMap3.ordinalMap[HashUtils.toCodeIndex(index)];
                        }
                        List secondList;
                        if (secondIndex != -1 && secondIndex != 1) {
                            if (secondIndex != 2) {
                                return FontPresetFallback.FALLBACK;
                            }
                            secondList = secondNode.getArguments().getItems();
                        } else {
                            secondList = null;
                        }
                        // Example: first list [a, b] and second list [c, b] match at b, giving
                        // DEFAULT. With [a] and [c] nothing matches, and the loops fall through to
                        // COMPACT. Two empty lists also give COMPACT.
                        if (firstList != null && secondList != null) {
                            for (ExpressionNode item : (List<ExpressionNode>) firstList) {
                                for (ExpressionNode other : (List<ExpressionNode>) secondList) {
                                    MultiCaseFunction2 comparator = ValueComparator.comparator;
                                    boolean matched = NameUtil.namesMatch(item, other);
                                    if (matched) {
                                        return FontPresetBase.DEFAULT;
                                    }
                                    if (!matched) {
                                        continue;
                                    }
                                    DispatchHelper.throwNoWhenBranch();
                                    return result;
                                }
                            }
                            return FontPresetBase.COMPACT;
                        }
                        // Reached when either node had index -1 or 1 and so no argument list.
                        result = FontPresetBase.WIDE;
                    }
                }
                return result;
            }
            // Kind 1 follows the same steps as kind 0, but asks whether every argument of the
            // second node matches some argument of the first.
            case 1: {
                Document document = (Document) o;
                document.getClass();
                FontPresetBase firstPreset = (FontPresetBase) ((Function1) checks.get(0)).invoke(document);
                if (firstPreset.isEnabled()) {
                    result = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode firstNode = firstPreset.getPreferredTypeface();
                    FontPresetBase secondPreset = (FontPresetBase) ((Function1) checks.get(1)).invoke(document);
                    if (secondPreset.isEnabled()) {
                        result = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode secondNode = secondPreset.getPreferredTypeface();
                        int firstKind;
                        if (firstNode != null) {
                            firstKind = firstNode.getKind();
                        } else {
                            firstKind = 0;
                        }
                        int firstIndex;
                        if (firstKind == 0) {
                            firstIndex = -1;
                        } else {
                            firstIndex = EnumIndexMap3.ordinalMap[HashUtils.toCodeIndex(firstKind)];
                        }
                        List firstList;
                        if (firstIndex != -1 && firstIndex != 1) {
                            if (firstIndex != 2) {
                                return FontPresetFallback.FALLBACK;
                            }
                            firstList = firstNode.getArguments().getItems();
                        } else {
                            firstList = null;
                        }
                        if (secondNode != null) {
                            index = secondNode.getKind();
                        }
                        int secondIndex;
                        if (index == 0) {
                            secondIndex = -1;
                        } else {
                            secondIndex = EnumIndexMap3.ordinalMap[HashUtils.toCodeIndex(index)];
                        }
                        List secondList;
                        if (secondIndex != -1 && secondIndex != 1) {
                            if (secondIndex != 2) {
                                return FontPresetFallback.FALLBACK;
                            }
                            secondList = secondNode.getArguments().getItems();
                        } else {
                            secondList = null;
                        }
                        if (firstList != null && secondList != null) {
                            outer:
                            for (ExpressionNode item : (List<ExpressionNode>) secondList) {
                                for (ExpressionNode other : (List<ExpressionNode>) firstList) {
                                    MultiCaseFunction2 comparator = ValueComparator.comparator;
                                    boolean matched = NameUtil.namesMatch(other, item);
                                    if (matched) {
                                        continue outer;
                                    }
                                    if (!matched) {
                                        continue;
                                    }
                                    DispatchHelper.throwNoWhenBranch();
                                    return result;
                                }
                                return FontPresetBase.COMPACT;
                            }
                            // Reached when every second-list item found a match, or when the
                            // second list was empty. Example: first [a, b, c] with second [c, a]
                            // gives DEFAULT; second [c, d] gives COMPACT at d.
                            return FontPresetBase.DEFAULT;
                        }
                        result = FontPresetBase.WIDE;
                    }
                }
                return result;
            }
            // Kind 2 evaluates every check up front, then requires every preset to have a typeface
            // node, and passes the nodes in check order to AppUtils.fromList. The enabled flag is
            // not read in this kind.
            case 2: {
                Document document = (Document) o;
                document.getClass();
                // Preset evaluation sits outside the try, here and in kinds 6 and 7, so an
                // exception from a check function reaches the caller instead of becoming FALLBACK.
                ArrayList presets = new ArrayList<>(CollectionMath.capacityFor(checks, 10));
                Iterator iterator = checks.iterator();
                while (iterator.hasNext()) {
                    presets.add((FontPresetBase) ((Function1) iterator.next()).invoke(document));
                }
                FontPresetBase outcome;
                try {
                    ArrayList nodes = new ArrayList<>(CollectionMath.capacityFor(presets, 10));
                    for (FontPresetBase preset : (ArrayList<FontPresetBase>) presets) {
                        ExpressionNode node = preset.getPreferredTypeface();
                        // A single missing node makes the whole result FALLBACK, even when the
                        // other presets have nodes.
                        if (node == null) {
                            return FontPresetFallback.FALLBACK;
                        }
                        nodes.add(node);
                    }
                    EvaluateResultValue defaultValue = FontPresetBase.DEFAULT;
                    // nodes holds one non-null node per check, in check order, when this call is
                    // reached; anything AppUtils.fromList throws becomes FALLBACK.
                    return AppUtils.fromList(nodes);
                } catch (Exception e) {
                    outcome = FontPresetFallback.FALLBACK;
                }
                return outcome;
            }
            // Kind 3 uses the argument as an index into checks and reads that element through the
            // id property; an index outside the list throws IndexOutOfBoundsException.
            case 3: {
                int intValue = ((Number) o).intValue();
                return IdPropertyReference.idProperty.get(checks.get(intValue));
            }
            // Kind 4 reads the element at the index, so a bad index still throws, and then returns
            // null.
            case 4: {
                checks.get(((Number) o).intValue());
                return null;
            }
            // Kind 5 reads a boolean from each check's node and XORs them all. Any node with index
            // -1 or 1 makes the result WIDE, but only after every remaining check has run and none
            // returned FALLBACK.
            case 5: {
                Document document = (Document) o;
                document.getClass();
                int size = checks.size();
                // Holds one flag per check, in iteration order. Positions whose node had index -1
                // or 1 stay false, but WIDE is returned in that case, so they are never folded.
                boolean[] flags = new boolean[size];
                Iterator iterator = checks.iterator();
                int hasUnknown = 0;
                int position = 0;
                FontPresetBase outcome;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int next = position + 1;
                    // position can only turn negative if the counter wraps past Integer.MAX_VALUE;
                    // that case goes to the overflow helper.
                    if (position < 0) {
                        CollectionUtils3.throwIndexOverflow();
                        throw null;
                    }
                    FontPresetBase preset = (FontPresetBase) ((Function1) element).invoke(document);
                    if (preset.isEnabled()) {
                        outcome = FontPresetFallback.FALLBACK;
                        return outcome;
                    }
                    ExpressionNode node = preset.getPreferredTypeface();
                    int nodeKind;
                    if (node != null) {
                        nodeKind = node.getKind();
                    } else {
                        nodeKind = 0;
                    }
                    int nodeIndex;
                    if (nodeKind == 0) {
                        nodeIndex = -1;
                    } else {
                        // Kind 5 classifies through EnumOrdinalMap8, not the map used by kinds 0,
                        // 1 and 10 to 12.
                        nodeIndex = EnumOrdinalMap8.SWITCH_MAP[HashUtils.toCodeIndex(nodeKind)];
                    }
                    if (nodeIndex != -1 && nodeIndex != 1) {
                        if (nodeIndex != 2) {
                            return FontPresetFallback.FALLBACK;
                        }
                        // Only index 2 contributes a flag; any index other than -1, 1 and 2 has
                        // already returned FALLBACK.
                        flags[position] = node.isTrue();
                    } else {
                        hasUnknown = 1;
                    }
                    position = next;
                }
                if (hasUnknown != 0) {
                    outcome = FontPresetBase.WIDE;
                } else {
                    try {
                        EvaluateResultValue defaultValue = FontPresetBase.DEFAULT;
                        Boolean xorResult = Boolean.FALSE;
                        // Example: flags true, false, true give true ^ false ^ true = false, and a
                        // single true flag gives true. With no checks the loop is empty and the
                        // result stays false.
                        for (; index < size; index++) {
                            boolean flag = flags[index];
                            xorResult = xorResult ^ flag;
                        }
                        outcome = AppUtils.fromBoolean(xorResult);
                    } catch (Exception e) {
                        outcome = FontPresetFallback.FALLBACK;
                    }
                }
                return outcome;
            }
            // Kind 6 needs at least two checks, then keeps the node the comparator ranks highest.
            // Nodes with index -1 or 1 are skipped rather than forcing WIDE.
            case 6: {
                Document document = (Document) o;
                document.getClass();
                ArrayList presets = new ArrayList<>(CollectionMath.capacityFor(checks, 10));
                Iterator iterator = checks.iterator();
                while (iterator.hasNext()) {
                    presets.add((FontPresetBase) ((Function1) iterator.next()).invoke(document));
                }
                FontPresetBase outcome;
                try {
                    if (presets.size() >= 2) {
                        for (FontPresetBase preset : (ArrayList<FontPresetBase>) presets) {
                            if (preset.isEnabled()) {
                                return FontPresetFallback.FALLBACK;
                            }
                            ExpressionNode node = preset.getPreferredTypeface();
                            int nodeKind;
                            if (node != null) {
                                nodeKind = node.getKind();
                            } else {
                                nodeKind = 0;
                            }
                            int nodeIndex;
                            if (nodeKind == 0) {
                                nodeIndex = -1;
                            } else {
                                nodeIndex = EnumOrdinalMap4.ORDINAL_MAP[HashUtils.toCodeIndex(nodeKind)];
                            }
                            // There is no index-2 test here: every index value other than -1 and 1
                            // takes part in the comparison.
                            if (nodeIndex != -1 && nodeIndex != 1) {
                                // node cannot be null here, because a null node has kind 0 and
                                // therefore index -1.
                                node.getClass();
                                if (result != null) {
                                    // A later node replaces the current pick only when
                                    // comparator(current, node) is negative, so ties keep the
                                    // earlier node. Example: if the comparator orders numbers
                                    // ascending, nodes 5, 7, 3 end with 7. Any exception from the
                                    // comparator becomes FALLBACK.
                                    int intValue = ((Number) ValueComparator.comparator.invoke(result, node)).intValue();
                                    if (intValue == 0 || intValue > 0) {
                                        continue;
                                    }
                                }
                                selected = node;
                                result = selected;
                            }
                        }
                        // result stays null when no node qualified, and that gives WIDE.
                        if (result == null) {
                            return FontPresetBase.WIDE;
                        }
                        EvaluateResultValue defaultValue = FontPresetBase.DEFAULT;
                        return new EvaluateResultValue(selected);
                    }
                    // Fewer than two checks give FALLBACK without reading any typeface node.
                    outcome = FontPresetFallback.FALLBACK;
                } catch (Exception e) {
                    outcome = FontPresetFallback.FALLBACK;
                }
                return outcome;
            }
            // Kind 7 mirrors kind 6 but keeps the lowest-ranked node. A later node wins only when
            // comparator(current, node) is positive, and ties again keep the earlier node; with
            // ascending numbers 5, 7, 3 it ends with 3.
            case 7: {
                Document document = (Document) o;
                document.getClass();
                ArrayList presets = new ArrayList<>(CollectionMath.capacityFor(checks, 10));
                Iterator iterator = checks.iterator();
                while (iterator.hasNext()) {
                    presets.add((FontPresetBase) ((Function1) iterator.next()).invoke(document));
                }
                FontPresetBase outcome;
                try {
                    if (presets.size() >= 2) {
                        for (FontPresetBase preset : (ArrayList<FontPresetBase>) presets) {
                            if (preset.isEnabled()) {
                                return FontPresetFallback.FALLBACK;
                            }
                            ExpressionNode node = preset.getPreferredTypeface();
                            int nodeKind;
                            if (node != null) {
                                nodeKind = node.getKind();
                            } else {
                                nodeKind = 0;
                            }
                            int nodeIndex;
                            if (nodeKind == 0) {
                                nodeIndex = -1;
                            } else {
                                nodeIndex = EnumOrdinalMap4.ORDINAL_MAP[HashUtils.toCodeIndex(nodeKind)];
                            }
                            if (nodeIndex != -1 && nodeIndex != 1) {
                                node.getClass();
                                if (result != null) {
                                    int intValue = ((Number) ValueComparator.comparator.invoke(result, node)).intValue();
                                    if (intValue == 0 || intValue <= 0) {
                                        continue;
                                    }
                                }
                                selected = node;
                                result = selected;
                            }
                        }
                        if (result == null) {
                            return FontPresetBase.WIDE;
                        }
                        EvaluateResultValue defaultValue = FontPresetBase.DEFAULT;
                        return new EvaluateResultValue(selected);
                    }
                    outcome = FontPresetFallback.FALLBACK;
                } catch (Exception e) {
                    outcome = FontPresetFallback.FALLBACK;
                }
                return outcome;
            }
            // Kind 8 works like kind 3, but reads the element through DownloadIdProperty.INSTANCE.
            case 8: {
                int intValue = ((Number) o).intValue();
                return DownloadIdProperty.INSTANCE.get(checks.get(intValue));
            }
            // Kind 9 behaves the same as kind 4.
            case 9: {
                checks.get(((Number) o).intValue());
                return null;
            }
            // Kind 10 compares the first two nodes as strings only when both have raw kind 6. The
            // result is StringUtils2.contains(first, second, false), wrapped as a boolean value.
            case 10: {
                Document document = (Document) o;
                document.getClass();
                FontPresetBase firstPreset = (FontPresetBase) ((Function1) checks.get(0)).invoke(document);
                FontPresetBase outcome;
                if (firstPreset.isEnabled()) {
                    outcome = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode firstNode = firstPreset.getPreferredTypeface();
                    FontPresetBase secondPreset = (FontPresetBase) ((Function1) checks.get(1)).invoke(document);
                    if (secondPreset.isEnabled()) {
                        outcome = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode secondNode = secondPreset.getPreferredTypeface();
                        int firstKind;
                        if (firstNode != null) {
                            firstKind = firstNode.getKind();
                        } else {
                            firstKind = 0;
                        }
                        int firstIndex;
                        if (firstKind == 0) {
                            firstIndex = -1;
                        } else {
                            firstIndex = EnumIndexMap3.ordinalMap[HashUtils.toCodeIndex(firstKind)];
                        }
                        // An index of -1 or 1 for the first node gives WIDE without classifying
                        // the second node.
                        if (firstIndex != -1 && firstIndex != 1) {
                            // This test uses the raw kind, not the mapped index: any index other
                            // than -1 and 1 passes the first test, but only kind 6 goes on.
                            if (firstKind != 6) {
                                outcome = FontPresetFallback.FALLBACK;
                            } else {
                                int secondKind;
                                if (secondNode != null) {
                                    secondKind = secondNode.getKind();
                                } else {
                                    secondKind = 0;
                                }
                                int secondIndex;
                                if (secondKind == 0) {
                                    secondIndex = -1;
                                } else {
                                    secondIndex = EnumIndexMap3.ordinalMap[HashUtils.toCodeIndex(secondKind)];
                                }
                                // The second node is classified only when the first node passed;
                                // an index of -1 or 1 for it also gives WIDE.
                                if (secondIndex != -1 && secondIndex != 1) {
                                    if (secondKind != 6) {
                                        outcome = FontPresetFallback.FALLBACK;
                                    } else {
                                        try {
                                            // Both string reads and the comparison run inside the
                                            // try, so an exception from any of them yields
                                            // FALLBACK.
                                            String s = firstNode.getStringValue();
                                            String s1 = secondNode.getStringValue();
                                            EvaluateResultValue defaultValue = FontPresetBase.DEFAULT;
                                            outcome = AppUtils.fromBoolean(StringUtils2.contains(s, s1, false));
                                        } catch (Exception e) {
                                            outcome = FontPresetFallback.FALLBACK;
                                        }
                                    }
                                } else {
                                    outcome = FontPresetBase.WIDE;
                                }
                            }
                        } else {
                            outcome = FontPresetBase.WIDE;
                        }
                    }
                }
                return outcome;
            }
            // Kind 11 uses the same classification as kind 10, with StringUtils2.matchPrefix
            // applied to the two string values.
            case 11: {
                Document document = (Document) o;
                document.getClass();
                FontPresetBase firstPreset = (FontPresetBase) ((Function1) checks.get(0)).invoke(document);
                FontPresetBase outcome;
                if (firstPreset.isEnabled()) {
                    outcome = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode firstNode = firstPreset.getPreferredTypeface();
                    FontPresetBase secondPreset = (FontPresetBase) ((Function1) checks.get(1)).invoke(document);
                    if (secondPreset.isEnabled()) {
                        outcome = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode secondNode = secondPreset.getPreferredTypeface();
                        int firstKind;
                        if (firstNode != null) {
                            firstKind = firstNode.getKind();
                        } else {
                            firstKind = 0;
                        }
                        int firstIndex;
                        if (firstKind == 0) {
                            firstIndex = -1;
                        } else {
                            firstIndex = EnumIndexMap3.ordinalMap[HashUtils.toCodeIndex(firstKind)];
                        }
                        if (firstIndex != -1 && firstIndex != 1) {
                            if (firstKind != 6) {
                                outcome = FontPresetFallback.FALLBACK;
                            } else {
                                int secondKind;
                                if (secondNode != null) {
                                    secondKind = secondNode.getKind();
                                } else {
                                    secondKind = 0;
                                }
                                int secondIndex;
                                if (secondKind == 0) {
                                    secondIndex = -1;
                                } else {
                                    secondIndex = EnumIndexMap3.ordinalMap[HashUtils.toCodeIndex(secondKind)];
                                }
                                if (secondIndex != -1 && secondIndex != 1) {
                                    if (secondKind != 6) {
                                        outcome = FontPresetFallback.FALLBACK;
                                    } else {
                                        try {
                                            String s = firstNode.getStringValue();
                                            String s1 = secondNode.getStringValue();
                                            EvaluateResultValue defaultValue = FontPresetBase.DEFAULT;
                                            outcome = AppUtils.fromBoolean(StringUtils2.matchPrefix(s, s1, false));
                                        } catch (Exception e) {
                                            outcome = FontPresetFallback.FALLBACK;
                                        }
                                    }
                                } else {
                                    outcome = FontPresetBase.WIDE;
                                }
                            }
                        } else {
                            outcome = FontPresetBase.WIDE;
                        }
                    }
                }
                return outcome;
            }
            // Kind 12 uses the same classification as kind 10, with StringUtils2.matchSuffix
            // applied to the two string values.
            case 12: {
                Document document = (Document) o;
                document.getClass();
                FontPresetBase firstPreset = (FontPresetBase) ((Function1) checks.get(0)).invoke(document);
                FontPresetBase outcome;
                if (firstPreset.isEnabled()) {
                    outcome = FontPresetFallback.FALLBACK;
                } else {
                    ExpressionNode firstNode = firstPreset.getPreferredTypeface();
                    FontPresetBase secondPreset = (FontPresetBase) ((Function1) checks.get(1)).invoke(document);
                    if (secondPreset.isEnabled()) {
                        outcome = FontPresetFallback.FALLBACK;
                    } else {
                        ExpressionNode secondNode = secondPreset.getPreferredTypeface();
                        int firstKind;
                        if (firstNode != null) {
                            firstKind = firstNode.getKind();
                        } else {
                            firstKind = 0;
                        }
                        int firstIndex;
                        if (firstKind == 0) {
                            firstIndex = -1;
                        } else {
                            firstIndex = EnumIndexMap3.ordinalMap[HashUtils.toCodeIndex(firstKind)];
                        }
                        if (firstIndex != -1 && firstIndex != 1) {
                            if (firstKind != 6) {
                                outcome = FontPresetFallback.FALLBACK;
                            } else {
                                int secondKind;
                                if (secondNode != null) {
                                    secondKind = secondNode.getKind();
                                } else {
                                    secondKind = 0;
                                }
                                int secondIndex;
                                if (secondKind == 0) {
                                    secondIndex = -1;
                                } else {
                                    secondIndex = EnumIndexMap3.ordinalMap[HashUtils.toCodeIndex(secondKind)];
                                }
                                if (secondIndex != -1 && secondIndex != 1) {
                                    if (secondKind != 6) {
                                        outcome = FontPresetFallback.FALLBACK;
                                    } else {
                                        try {
                                            String s = firstNode.getStringValue();
                                            String s1 = secondNode.getStringValue();
                                            EvaluateResultValue defaultValue = FontPresetBase.DEFAULT;
                                            outcome = AppUtils.fromBoolean(StringUtils2.matchSuffix(s, s1, false));
                                        } catch (Exception e) {
                                            outcome = FontPresetFallback.FALLBACK;
                                        }
                                    }
                                } else {
                                    outcome = FontPresetBase.WIDE;
                                }
                            }
                        } else {
                            outcome = FontPresetBase.WIDE;
                        }
                    }
                }
                return outcome;
            }
            // Kind 13 joins the string values of all checks' nodes in list order and passes the
            // joined text to NameUtil.normalizeName.
            case 13: {
                Document document = (Document) o;
                document.getClass();
                // Sized to the number of checks, since each check adds at most one string.
                ArrayList texts = new ArrayList<>(checks.size());
                int skipped = 0;
                FontPresetBase outcome;
                for (Function1 fn : (List<Function1>) checks) {
                    FontPresetBase preset = (FontPresetBase) fn.invoke(document);
                    if (preset.isEnabled()) {
                        outcome = FontPresetFallback.FALLBACK;
                        return outcome;
                    }
                    ExpressionNode node = preset.getPreferredTypeface();
                    int nodeKind;
                    if (node != null) {
                        nodeKind = node.getKind();
                    } else {
                        nodeKind = 0;
                    }
                    int nodeIndex;
                    if (nodeKind == 0) {
                        nodeIndex = -1;
                    } else {
                        nodeIndex = LayoutEnumMap.$EnumSwitchMapping$0[HashUtils.toCodeIndex(nodeKind)];
                    }
                    // A node with index -1 or 1 is recorded and skipped. The loop goes on, so a
                    // later enabled preset or a node whose kind is not 6 can still return FALLBACK
                    // before WIDE is chosen.
                    if (nodeIndex == -1 || nodeIndex == 1) {
                        skipped = 1;
                        continue;
                    }
                    // As in kinds 10 to 12, the raw kind must be 6 before getStringValue is read.
                    if (nodeKind != 6) {
                        outcome = FontPresetFallback.FALLBACK;
                        return outcome;
                    }
                    ExpressionNode textNode = preset.getPreferredTypeface();
                    textNode.getClass();
                    texts.add(textNode.getStringValue());
                }
                if (skipped != 0) {
                    outcome = FontPresetBase.WIDE;
                } else {
                    try {
                        EvaluateResultValue defaultValue = FontPresetBase.DEFAULT;
                        StringBuilder builder = new StringBuilder();
                        // Example: string values "ab" and "cd" are joined into "abcd" before
                        // normalization.
                        for (String s : (ArrayList<String>) texts) {
                            builder.append(s);
                        }
                        String s = builder.toString();
                        // normalizeName runs inside the try, so an exception from it yields
                        // FALLBACK.
                        outcome = new EvaluateResultValue(NameUtil.normalizeName(s));
                    } catch (Exception e) {
                        outcome = FontPresetFallback.FALLBACK;
                    }
                }
                return outcome;
            }
            // Kind 14 works like kind 3, but reads the element through NhIdProperty.ID.
            case 14: {
                int intValue = ((Number) o).intValue();
                return NhIdProperty.ID.get(checks.get(intValue));
            }
            // Any kind outside 0 to 14 reads the indexed element and returns null, like kinds 4
            // and 9.
            default: {
                checks.get(((Number) o).intValue());
                return null;
            }
        }
    }

    /**
     * Stores kind and list directly, without the per-kind static reads of the other constructor.
     */
    public RuleFunction(List list, byte kindCode, boolean flag) {
        kind = kindCode;
        checks = list;
    }
}
