/*
 * Matches a node when an ancestor of it satisfies the wrapped ItemMatcher, checked through the
 * inherited evaluateCached; the root itself never matches.
 */
package unnamed;

public final class AncestorNodeSearch extends CachingPredicate {

	public AncestorNodeSearch(ItemMatcher evaluator) {
		super(evaluator);
	}

	@Override
	public final boolean evaluate(Element root, ListItemNode node) {
		if (root == node) {
			return false;
		} else {
			ListItemNode ancestor;
			search: {
				// With the enabled flag off, parents that are not Elements are skipped; with it
				// on, the immediate getParent result is used whatever its type. Running out of
				// parents means no match.
				if (!this.enabled) {
					// Walk up until an element is reached
					do {
						node = node.getParent();
						if (node == null) {
							ancestor = null;
							break search;
						}
					} while (!(node instanceof Element));
					ancestor = (Element) node;
				} else {
					ancestor = node.getParent();
				}
			}

			return ancestor != null && this.evaluateCached(root, ancestor);
		}
	}

	@Override
	public final int getPriority() {
		return this.delegate.getPriority() + 2;
	}

	@Override
	public final String toString() {
		Object[] args = new Object[]{this.delegate};
		return String.format("", args);
	}
}
