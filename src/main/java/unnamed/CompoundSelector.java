package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the selectors that combine others (AllOfMatcher, AnyOfRule): the parts in given order
 * (evaluators, for toString) and sorted by priority, cheapest first (sortedEvaluators, for matching).
 */
public abstract class CompoundSelector extends ItemMatcher {
    public final ArrayList evaluators = new ArrayList();
    public final ArrayList sortedEvaluators = new ArrayList();
    public int count;
    public int priority;
    public boolean wantsNodes;

    public CompoundSelector() {
    }

    public CompoundSelector(List selectorList) {
        this.evaluators.addAll(selectorList);
        updateEvaluators();
    }

    @Override
    public void reset() {
        for (ItemMatcher evaluator : (ArrayList<ItemMatcher>) this.evaluators) {
            evaluator.reset();
        }
        super.reset();
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean isDragEnabled() {
        return this.wantsNodes;
    }

    public final void updateEvaluators() {
        this.count = this.evaluators.size();
        this.priority = 0;
        this.wantsNodes = false;
        for (ItemMatcher evaluator : (ArrayList<ItemMatcher>) this.evaluators) {
            this.priority += evaluator.getPriority();
            this.wantsNodes |= evaluator.isDragEnabled();
        }
        this.sortedEvaluators.clear();
        this.sortedEvaluators.addAll(this.evaluators);
        ((ArrayList<ItemMatcher>) this.sortedEvaluators).sort((a, b) -> a.getPriority() - b.getPriority());
    }
}
