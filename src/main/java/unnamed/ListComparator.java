/*
 * Decides whether two ArrayLists count as equal; each implementation defines the rule.
 */
package unnamed;

import java.util.ArrayList;

public interface ListComparator {
    boolean areEqual(ArrayList arrayList, ArrayList arrayList2);
}
