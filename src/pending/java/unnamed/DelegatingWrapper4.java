package unnamed;

public abstract class DelegatingWrapper4 extends uq0 {
	public DelegatingWrapper4(byte value) {
		super(value);
	}

	public abstract uq0 getDelegate();

	@Override
	public pt4 const_() {
		return this.getDelegate().const_();
	}

	@Override
	public final String toString() {
		hx1 helper = v5a.instanceof_(this);
		helper.case_(this.getDelegate(), "delegate");
		return helper.toString();
	}
}
