/*
 * Value object whose one field is always CleartextPolicy.Inherit, so any two instances are equal.
 */
package unnamed;

// Value holder whose only state is a fixed CleartextPolicy.
public final class InheritanceSpec
{
	public final CleartextPolicy inheritance = CleartextPolicy.Inherit;

	@Override
	public final boolean equals( final Object other )
	{
		if (this == other)
		{
			return true;
		}

		// The instanceof test also turns away null.
		if (!(other instanceof InheritanceSpec ) )
		{
			return false;
		}

		final InheritanceSpec otherSpec = ( InheritanceSpec ) other;

		return inheritance == otherSpec.inheritance;
	}

	@Override
	public final int hashCode()
	{
		// The hash mixes constant true hashes with the policy's hash, so it depends only on
		// inheritance and matches equals.
		int result = HashUtils.hashCombine( Boolean.hashCode( true ) * 31, 31, true );
		result = HashUtils.hashCombine( ( inheritance.hashCode( ) + result ) * 31, 31, true );
		return ( ( Boolean.hashCode( true ) + result ) * 31 + 2 ) * 31;
	}
}
