/*
 * Builds an ordered list of NodeTree nodes. sortAndFilter gathers nodes through the recursive
 * collectNodes, packs them into rows by overlapping vertical bounds, and orders the rows and then
 * the nodes within each row by layout direction. It then splices in the separately sorted child
 * lists that collectNodes stored per depth in a GroupedHashMap. Two caller-supplied predicates
 * decide which nodes are kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class ZOrderSorter {
    public static final SemanticsMerger merger;
    public static final Comparator[] comparators;

    public static final void collectNodes(NodeTree nodeTree, ArrayList arrayList, DispatchLambda2 dispatchLambda2, DispatchLambda2 dispatchLambda22, GroupedHashMap groupedHashMap) {
        // A node without a HIDDEN_KEY entry counts as false.
        AccessibilityKey accessibilityKey = ColumnKeys.HIDDEN_KEY;
        Object object = nodeTree.params.values.get(accessibilityKey);
        if (object == null) {
            object = false;
        }
        boolean booleanValue = (Boolean) object;
        // A node is listed only when the first predicate accepts it and it either carries the flag
        // or passes the second predicate.
        if (booleanValue || (Boolean) dispatchLambda22.invoke(nodeTree) != false) {
            if ((Boolean) dispatchLambda2.invoke(nodeTree) != false) {
                arrayList.add(nodeTree);
            }
        }
        // A flagged node's children are sorted as their own group and stored under the node's
        // depth, so they are spliced in later instead of being mixed with this level.
        if (booleanValue) {
            int depth = nodeTree.depth;
            List matching = NodeTree.collectMatching$default(7, nodeTree);
            groupedHashMap.insertEntry(depth, ZOrderSorter.sortAndFilter(nodeTree, dispatchLambda2, dispatchLambda22, matching));
            return;
        }
        List matching2 = NodeTree.collectMatching$default(7, nodeTree);
        int size = matching2.size();
        for (int i = 0; i < size; i++) {
            collectNodes((NodeTree) matching2.get(i), arrayList, dispatchLambda2, dispatchLambda22, groupedHashMap);
        }
    }

    public static final ArrayList sortAndFilter(NodeTree rootNode, DispatchLambda2 dispatchLambda2, DispatchLambda2 dispatchLambda22, List list) {
        GroupedHashMap containerLocalRegistry = DefaultRegistry.DEFAULT;
        GroupedHashMap groupedHashMap = new GroupedHashMap();
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            NodeTree nodeTree = (NodeTree) list.get(i);
            collectNodes(nodeTree, arrayList, dispatchLambda2, dispatchLambda22, groupedHashMap);
        }
        // A right-to-left layout of the root selects the comparator used inside each row.
        boolean z = rootNode.cursor.layoutDirection == LayoutDirection.Rtl;
        ArrayList arrayList2 = new ArrayList(arrayList.size() / 2);
        int size2 = arrayList.size() - 1;
        if (size2 >= 0) {
            int i2 = 0;
            while (true) {
                NodeTree nodeTree2 = (NodeTree) arrayList.get(i2);
                // Merge the node into an existing row whose vertical range overlaps it, otherwise start a new row
                merged: {
                    if (i2 != 0) {
                        float f = nodeTree2.getBounds().top;
                        float f2 = nodeTree2.getBounds().bottom;
                        boolean z2 = f >= f2;
                        int size3 = arrayList2.size() - 1;
                        if (size3 >= 0) {
                            int i3 = 0;
                            while (true) {
                                Rect2 rect = (Rect2) ((Pair2) arrayList2.get(i3)).first;
                                float f3 = rect.top;
                                float f4 = rect.bottom;
                                boolean z3 = f3 >= f4;
                                // Both ranges must be non-empty and overlap strictly. A matching
                                // row narrows to the shared vertical range and its left edge is
                                // clamped to at least 0; for example, a row 0..100 and a node
                                // 50..150 leave a row 50..100 holding both.
                                if (!z2 && !z3 && Math.max(f, f3) < Math.min(f2, f4)) {
                                    arrayList2.set(i3, new Pair2(new Rect2(Math.max(rect.left, 0.0f), Math.max(rect.top, f), Math.min(rect.right, Float.POSITIVE_INFINITY), Math.min(f4, f2)), ((Pair2) arrayList2.get(i3)).second));
                                    ((List) ((Pair2) arrayList2.get(i3)).second).add(nodeTree2);
                                    break merged;
                                } else if (i3 == size3) {
                                    break;
                                } else {
                                    i3++;
                                }
                            }
                        }
                    }
                    // The first node, and any node with no overlapping row, opens a new row with
                    // its own bounds.
                    Rect2 bounds = nodeTree2.getBounds();
                    arrayList2.add(new Pair2(bounds, CollectionUtils3.listOf(nodeTree2)));
                }
                if (i2 == size2) {
                    break;
                }
                i2++;
            }
        }
        CollectionUtils2.sort(arrayList2, MemberComparator.RECT_ORDER);
        ArrayList arrayList3 = new ArrayList();
        Comparator[] comparatorArr = comparators;
        // Rtl picks index 0 (built on BOUNDS_TOP_ORDER), and any other direction picks index 1
        // (built on BOUNDS_ORDER).
        Comparator comparator = comparatorArr[z ^ true ? 1 : 0];
        int size4 = arrayList2.size();
        for (int i4 = 0; i4 < size4; i4++) {
            Pair2 pair2 = (Pair2) arrayList2.get(i4);
            CollectionUtils2.sort((List) pair2.second, comparator);
            arrayList3.addAll((Collection) pair2.second);
        }
        // The flattened list gets one final sort across all rows by MultiComparator before
        // splicing.
        CollectionUtils2.sort(arrayList3, new MultiComparator((byte) 15));
        int i5 = 0;
        while (i5 <= arrayList3.size() - 1) {
            // When a node's depth has a stored group, that group is inserted after the node and
            // skipped over, and the node itself is dropped if the second predicate rejects it. For
            // example, [A, B] with a group [C, D] for A gives [A, C, D, B], or [C, D, B] when A is
            // rejected.
            List list2 = (List) groupedHashMap.get(((NodeTree) arrayList3.get(i5)).depth);
            if (list2 != null) {
                if (!((Boolean) dispatchLambda22.invoke(arrayList3.get(i5))).booleanValue()) {
                    arrayList3.remove(i5);
                } else {
                    i5++;
                }
                arrayList3.addAll(i5, list2);
                i5 += list2.size();
            } else {
                i5++;
            }
        }
        return arrayList3;
    }

    static {
        // Each comparator wraps a base ordering in two QueryComparator layers; index 0 uses
        // BOUNDS_TOP_ORDER and index 1 uses BOUNDS_ORDER.
        Comparator[] comparatorArray = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            MemberComparator kindComparator = i == 0 ? MemberComparator.BOUNDS_TOP_ORDER : MemberComparator.BOUNDS_ORDER;
            QueryComparator otherMemberComparator = new QueryComparator(kindComparator, (byte) 1);
            comparatorArray[i] = new QueryComparator(otherMemberComparator, (byte) 2);
        }
        comparators = comparatorArray;
        merger = new SemanticsMerger((byte) 9);
    }
}
