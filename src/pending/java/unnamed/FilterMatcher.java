/*
 * Session factory that builds a MatchedAdapter for matching options and returns null for all
 * others.
 */
package unnamed;

public final class FilterMatcher implements SessionFactory
{
	public final SourceHolder source;
	public final SessionOptions options;
	public final boolean strict;
	@Override
	public final TypeAdapter create(final ClientConfig client, final SessionOptions options)
	{
		// Options match on equals, or, with strict set, on the stored type being the same
		// reference as options.rawType. With strict false and unequal options, the result is null.
		if (this.options.equals(options) || (strict && (this.options.type == options.rawType))) {
			return new MatchedAdapter(source, client, options, this, true);
		}
		return null;
	}
	public FilterMatcher(SourceHolder source, SessionOptions options, boolean strict) {
		this.source = source;
		this.options = options;
		this.strict = strict;
	}
}
