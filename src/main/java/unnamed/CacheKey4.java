/*
 * Immutable cache key over a monitor, options and a tag, with the hash computed once in the
 * constructor.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class CacheKey4
{
	public final int hashCode;
	public final ApiOptions option;
	public final String tag;
	public final ConnectivityMonitor monitor;

	public CacheKey4(final ConnectivityMonitor monitor, final ApiOptions option, final String tag)
	{
		this.monitor=monitor;
		this.option=option;
		this.tag=tag;
		// The trailing null slot still contributes to the array hash.
		hashCode=Arrays.hashCode(new Object[] { monitor, option, tag, null });
	}

	@Override
	public final boolean equals(final Object other)
	{
		if (other==null) return false;
		if(other==this) return true;
		// The monitor is compared by identity and the tag null-safely. A null option on this key
		// throws NullPointerException.
		return (other instanceof CacheKey4) && (monitor==((CacheKey4)other).monitor) && option.equals(((CacheKey4)other).option) && Objects.equals(tag, ((CacheKey4)other).tag);
	}

	@Override
	public final int hashCode() {
		return hashCode;
	}
}
