/*
 * Combines item matchers so that a candidate matches if any one of them matches. The constructor
 * loads the inherited evaluators list and then calls updateEvaluators(). Both matching methods
 * walk the first count entries of sortedEvaluators and stop at the first hit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AnyOfRule extends CompoundSelector {
    public AnyOfRule(ItemMatcher... itemMatcherArr) {
        ArrayList arrayList;
        List asList = Arrays.asList(itemMatcherArr);
        // The inherited count is checked before anything is added here. If it is above one, all
        // given matchers go in as one AllOfMatcher entry; otherwise each matcher becomes its own
        // entry.
        if (this.count > 1) {
            arrayList = this.evaluators;
            arrayList.add(new AllOfMatcher(asList));
        } else {
            arrayList = this.evaluators;
            arrayList.addAll(asList);
        }
        updateEvaluators();
    }

    @Override
    public final boolean matches2(Element element, Element element2) {
        // Short-circuits: returns true at the first sorted evaluator that accepts, and false if
        // count is zero.
        for (int i = 0; i < this.count; i++) {
            if (((ItemMatcher) this.sortedEvaluators.get(i)).matches2(element, element2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean handleSpecial(Element element, LeafNode leafNode) {
        for (int i = 0; i < this.count; i++) {
            if (((ItemMatcher) this.sortedEvaluators.get(i)).handleSpecial(element, leafNode)) {
                return true;
            }
        }
        return false;
    }

    public final String toString() {
        return Platform2.join(", ", this.evaluators);
    }
}
