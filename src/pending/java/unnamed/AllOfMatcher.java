package unnamed;

import java.util.List;

public final class AllOfMatcher extends CompoundSelector {

    public AllOfMatcher(List selectorList) {
        super(selectorList);
    }

    @Override
    public final boolean matchesAllWithFeedback(Element element, LeafNode feedbackReceiver) {
        for (int i = 0; i < this.size; i++) {
            if (!((ItemMatcher) this.selectors.get(i)).handleSpecial(element, feedbackReceiver)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matchesAll(Element element, Element subject) {
        for (int i = 0; i < this.size; i++) {
            if (!((ItemMatcher) this.selectors.get(i)).matches2(element, subject)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return TextUtils3.join("", this.selectorList);
    }

}
