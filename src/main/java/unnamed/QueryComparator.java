/*
 * One Comparator class whose kind byte picks one of six rules, with delegate holding what that
 * rule needs. Depending on kind, that is a list of orderings, a Comparator, another
 * QueryComparator, a Matcher2 or a LinkedHashMap. Kind 0 orders documents field by field. Most
 * other kinds run a base comparison first and break ties with a second one.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class QueryComparator implements Comparator {
    public final byte kind;
    public final Object delegate;

    /**
     * Builds kind 0. The list must hold at least one condition on FieldPath.KEY_PATH. Otherwise
     * Logger2.fail is called and construction does not complete.
     */
    public QueryComparator(List list) {
        this.kind = (byte) 0;
        boolean hasKeyOrdering = false;
        for (Object item : list) {
            PairCondition pairCondition = (PairCondition) item;
            if (hasKeyOrdering || pairCondition.key.equals(FieldPath.KEY_PATH)) {
                hasKeyOrdering = true;
            }
        }
        if (!hasKeyOrdering) {
            Logger2.fail("QueryComparator needs to have a key ordering");
            throw null;
        }
        this.delegate = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.delegate;
        switch (b) {
            case 0:
                Document documentEntry = (Document) obj;
                Document documentEntry2 = (Document) obj2;
                Iterator it = ((List) obj3).iterator();
                while (it.hasNext()) {
                    PairCondition pairCondition = (PairCondition) it.next();
                    int direction = pairCondition.direction;
                    FieldPath fieldPath = pairCondition.key;
                    // The key path compares document keys, and any other path compares that
                    // field's values through NameUtil.compareValues. Each result is multiplied by
                    // directionSign(direction), so the sign follows the condition's direction. The
                    // first nonzero result decides, and if every condition ties the result is 0.
                    int result = fieldPath.equals(FieldPath.KEY_PATH) ? RequestTracker.directionSign(direction) * documentEntry.key.compareTo(documentEntry2.key) : RequestTracker.directionSign(direction) * NameUtil.compareValues(documentEntry.value.getField(fieldPath), documentEntry2.value.getField(fieldPath));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            case 1:
                // Kind 1 uses the delegate comparator first. Ties go to the cursors' primary
                // order, compared as floats, and then to the secondary order, compared as ints.
                int compare = ((Comparator) obj3).compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                DensityHolder densityHolder = ((NodeTree) obj).cursor;
                DensityHolder densityHolder2 = ((NodeTree) obj2).cursor;
                return densityHolder.getPrimaryOrder() == densityHolder2.getPrimaryOrder() ? ObjectEquality.compareInts(densityHolder.getSecondaryOrder(), densityHolder2.getSecondaryOrder()) : Float.compare(densityHolder.getPrimaryOrder(), densityHolder2.getPrimaryOrder());
            case 2:
                // Kind 2 breaks ties from the inner QueryComparator by NodeTree depth, with
                // smaller depth first.
                int compare2 = ((QueryComparator) obj3).compare(obj, obj2);
                return compare2 != 0 ? compare2 : Integer.valueOf(((NodeTree) obj).depth).compareTo(Integer.valueOf(((NodeTree) obj2).depth));
            case 3:
                Matcher2 matcher = (Matcher2) obj3;
                // Kind 3 orders by the difference in Matcher2 rank. Equal ranks fall back to
                // comparing class names.
                int rank = matcher.rank(obj) - matcher.rank(obj2);
                if (rank != 0) {
                    return rank;
                }
                String name = obj.getClass().getName();
                return name.compareTo(obj2.getClass().getName());
            case 4:
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj3;
                // Kind 4: a string missing from the map ranks as Integer.MIN_VALUE. With map {"a":
                // 2}, compare("z", "a") sets MIN_VALUE against 2, which is negative, so "z" sorts
                // first.
                Integer num = (Integer) linkedHashMap.get((String) obj);
                if (num == null) {
                    num = Integer.MIN_VALUE;
                }
                Integer num2 = (Integer) linkedHashMap.get((String) obj2);
                return num.compareTo(num2 != null ? num2 : Integer.MIN_VALUE);
            default:
                // Every kind value not handled above lands here. Ties from the inner
                // QueryComparator are broken by string order through
                // ObjectEquality.compareNullsFirst.
                int compare3 = ((QueryComparator) obj3).compare(obj, obj2);
                return compare3 != 0 ? compare3 : ObjectEquality.compareNullsFirst((String) obj, (String) obj2);
        }
    }

    /**
     * kind selects the case in compare, and delegate must have the type that case casts to.
     */
    public QueryComparator(Object obj, byte b) {
        this.kind = b;
        this.delegate = obj;
    }
}
