/*
 * A singleton Supplier4 that returns the one UnitValue created in its constructor and kept in a
 * LazyHolder2.
 */
package unnamed;

public final class UnitHolder implements Supplier4 {
	public static final UnitHolder INSTANCE = new UnitHolder();
	public final LazyHolder2 holder;

	public UnitHolder() {
		UnitValue unitValue = new UnitValue();
		this.holder = new LazyHolder2(unitValue);
	}

	@Override
	public final Object get() {
		return (UnitValue) this.holder.value;
	}
}
