/*
 * Joins two elements so that fold, all and toString visit first and then second.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairedFoldable implements ActionHandler2 {
	public final ActionHandler2 first;
	public final ActionHandler2 second;

	public PairedFoldable(ActionHandler2 outer, ActionHandler2 inner) {
		super();
		this.first  = outer;
		this.second = inner;
	}

	@Override
	public final boolean equals(Object other) {
  	if (other instanceof PairedFoldable) {
  		PairedFoldable that = (PairedFoldable)other;
  		if (this.first.equals(that.first) && !(!ComposeParcelUtils.nullSafeEquals(this.second, that.second))) return true;
  	}
  	return false;
  }

	@Override
	public final Object fold(final Object initial, Function2 operation) {
    // The first element's result seeds the second's fold: with initial a, first yields b and
    // second folds b into the result.
    return this.second.fold(this.first.fold(initial, operation), operation);
	}

	@Override
	public final int hashCode() {
  	return this.first.hashCode() + 31 * this.second.hashCode();
  }

	@Override
	public final boolean all(Function1 predicate) {
		// Short-circuits, so second is not tested when first fails.
		return this.first.all(predicate) && this.second.all(predicate);
  }

	@Override
	public final String toString() {
		// Folds into a builder started with "[" using ConfigFactory kind 0 as the operation, then
		// closes with "]".
		return ((StringBuilder)this.fold(new StringBuilder("["), new ConfigFactory((byte)0))).append("]").toString();
  }
}
