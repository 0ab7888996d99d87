/*
 * Visitor that gathers members from classifiers other than the root. For each visited classifier
 * whose scope is a LazyClassMemberScope, it applies extractor to that scope, adds everything
 * returned to the shared set and returns false. The root, and classifiers with any other scope
 * type, return true without adding anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SubtreeCollector extends Interpolation {
    public final AbstractClassifier root;
    public final Set collected;
    public final Function1 extractor;

    public SubtreeCollector(AbstractClassifier abstractClassifier, Set set, Function1 function1) {
        this.root = abstractClassifier;
        this.collected = set;
        this.extractor = function1;
    }

    @Override // unnamed.Interpolation
    public final boolean visit(Object obj) {
        AbstractClassifier classifier = (AbstractClassifier) obj;
        classifier.getClass();
        if (classifier == this.root) {
            return true;
        }
        SelectorIndex declarationScope = classifier.getEmptyScope();
        // A null scope fails here, before the type check.
        declarationScope.getClass();
        if (declarationScope instanceof LazyClassMemberScope) {
            Collection collection = (Collection) this.extractor.invoke(declarationScope);
            this.collected.addAll(collection);
            return false;
        }
        return true;
    }
}
