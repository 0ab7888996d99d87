/*
 * Forwards getErrorCode to the delegate that subclasses supply.
 */
package unnamed;

public abstract class DelegatingValue extends JobFactory
{
	@Override
	public final Integer getErrorCode()
	{
		// Throws ClassCastException unless the delegate is a ByteTaggedBase2.
		return ((ByteTaggedBase2)getDelegate3()).getErrorCode();
	}
	public abstract JobFactory getDelegate3();
	public DelegatingValue(byte flags) {
		super(flags);
	}
}
