/*
 * Holds a CoroutineKey and returns it from create. Equality and hashing both go by that key, so
 * two holders with equal keys match.
 */
package unnamed;

public final class DelegateKeyHolder implements KeyProvider, Factory {
	public final CoroutineKey key;
	
	public DelegateKeyHolder(final CoroutineKey key) {
		this.key = key;
	}
	
	@Override
	public final boolean equals(final Object other) {
		// Only an object that is both a KeyProvider and a Factory can be equal, and only when its
		// create result equals this key.
		if (other instanceof KeyProvider && other instanceof Factory) {
			final kotlin.Function create = ((Factory)other).create();
			if (this.key.equals(create)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		return this.key.hashCode();
	}
	@Override
	public final kotlin.Function create() {
		return this.key;
	}
}
