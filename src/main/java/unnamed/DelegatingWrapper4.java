/*
 * Subclasses supply getDelegate; build forwards to it and casts the result to AbstractTypeMapping,
 * and toString prints only that delegate through Guava's MoreObjects helper.
 */
package unnamed;

import com.google.common.base.MoreObjects;

public abstract class DelegatingWrapper4 extends CoroutineBuilders {
	public DelegatingWrapper4(byte value) {
		super(value);
	}

	public abstract CoroutineBuilders getDelegate();

	@Override
	public AbstractTypeMapping build() {
		return (AbstractTypeMapping) this.getDelegate().build();
	}

	@Override
	public final String toString() {
		MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
		helper.add("delegate", this.getDelegate());
		return helper.toString();
	}
}
