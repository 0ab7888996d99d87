/*
 * Wraps another matcher and, by the type byte, acts as one of three selectors. Type 0 is a
 * descendant combinator, which matches when some ancestor matches the delegate. Type 1 is :is(),
 * which passes straight through. Type 2 and any other value is :not(), which negates. Priority,
 * evaluation and toString all switch on the same byte, so their cases must stay aligned.
 */
package unnamed;

public final class PseudoClassSelector extends CachingPredicate {
    public final byte type;

    public PseudoClassSelector(ItemMatcher delegate, byte type) {
        super(delegate);
        this.type = type;
    }

    @Override
    public final int getPriority() {
        // A delegate of priority 3 gives 24 for type 0 and 5 otherwise.
        switch (this.type) {
            case 0:
                return delegate.getPriority() * 8;
            case 1:
                return delegate.getPriority() + 2;
            case 2:
            default:
                return delegate.getPriority() + 2;
        }
    }

    @Override
    public final boolean evaluate(Element something, ListItemNode listItemNode) {
        ListItemNode fromNode;
        switch (this.type) {
            case 0:
                if (something != listItemNode) {
                    // Climbs from the node's parent through parent links, testing each ancestor,
                    // and stops after testing the root element; a node that is the root itself has
                    // no ancestor to check and yields false.
                    for (fromNode = listItemNode.getParent(); fromNode != null; fromNode = fromNode.parent) {
                        if (this.evaluateCached(something, fromNode)) {
                            return true;
                        }

                        if (fromNode == something) {
                            break;
                        }
                    }
                }

                return false;
            case 1:
                // Unlike the other two cases, this one calls the delegate's dispatch directly and
                // does not use the cached evaluation.
                return this.delegate.dispatch(something, listItemNode);
            case 2:
            default:
                // Negates the cached delegate result, so a node matches exactly when the delegate
                // does not.
                return !this.evaluateCached(something, listItemNode);
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return String.format("%s ", this.delegate);
            case 1:
                return String.format(":is(%s)", this.delegate);
            case 2:
            default:
                return String.format(":not(%s)", this.delegate);
        }
    }

}
