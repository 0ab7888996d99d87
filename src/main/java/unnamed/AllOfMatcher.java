/*
 * Matches an element only when each of the first count entries of sortedEvaluators matches it,
 * checked in list order and stopping at the first failure. Both entry points share this loop, and
 * a count of zero makes both return true.
 */
package unnamed;

import java.util.List;

public final class AllOfMatcher extends CompoundSelector {

    public AllOfMatcher(List selectorList) {
        super(selectorList);
    }

    @Override
    public final boolean handleSpecial(Element element, LeafNode feedbackReceiver) {
        for (int i = 0; i < this.count; i++) {
            if (!((ItemMatcher) this.sortedEvaluators.get(i)).handleSpecial(element, feedbackReceiver)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matches2(Element element, Element subject) {
        for (int i = 0; i < this.count; i++) {
            if (!((ItemMatcher) this.sortedEvaluators.get(i)).matches2(element, subject)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Joins the evaluators list, not sortedEvaluators, with no separator between entries.
        return TextUtils3.join("", this.evaluators);
    }

}
