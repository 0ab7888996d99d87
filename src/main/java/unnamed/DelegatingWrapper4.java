package unnamed;

public abstract class DelegatingWrapper4 extends CoroutineBuilders {
	public DelegatingWrapper4(byte value) {
		super(value);
	}

	public abstract CoroutineBuilders getDelegate();

	@Override
	public AbstractTypeMapping const_() {
		return (AbstractTypeMapping) this.getDelegate().const_();
	}

	@Override
	public final String toString() {
		hx helper = hx.describeClass(this);
		helper.add(this.getDelegate(), "delegate");
		return helper.toString();
	}
}
