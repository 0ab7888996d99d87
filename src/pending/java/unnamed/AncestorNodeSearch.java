package unnamed;

public final class AncestorNodeSearch extends rv7 {

	public AncestorNodeSearch(kd2 evaluator) {
		super(evaluator);
	}

	@Override
	public final boolean this_(j72 root, rl5 node) {
		if (root == node) {
			return false;
		} else {
			rl5 ancestor;
			search: {
				if (!this.new_) {
					// Walk up until an element is reached
					do {
						node = node.instanceof_();
						if (node == null) {
							ancestor = null;
							break search;
						}
					} while (!(node instanceof j72));
					ancestor = (j72) node;
				} else {
					ancestor = node.instanceof_();
				}
			}

			return ancestor != null && this.break_(root, ancestor);
		}
	}

	@Override
	public final int for_() {
		return this.for_.for_() + 2;
	}

	@Override
	public final String toString() {
		Object[] args = new Object[]{this.for_};
		return String.format("", args);
	}
}
