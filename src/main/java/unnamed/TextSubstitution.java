/*
 * Holds a fixed original string, a replaceable substitution string, a flag for showing the
 * substitution and an optional layout cache; the constructor starts with the flag false and no
 * cache. equals and hashCode use all four fields, while toString prints only the cache and the
 * flag.
 */
package unnamed;

public final class TextSubstitution
{
	public final String originalText;
	public String substitutionText;
	public boolean isShowingSubstitution;
	public ParagraphLayoutCache layoutCache;


	@Override
	public final boolean equals(final Object other)
	{
		if (this == other)
		{
			return true;
		} else if (!(other instanceof TextSubstitution))
		{
			return false;
		} else
		{
			TextSubstitution it = (TextSubstitution) other;
			if (!ComposeParcelUtils.nullSafeEquals(this.originalText, it.originalText))
			{
				return false;
			} else if (!ComposeParcelUtils.nullSafeEquals(this.substitutionText, it.substitutionText))
			{
				return false;
			} else if (this.isShowingSubstitution != it.isShowingSubstitution)
			{
				return false;
			} else
			{
				return ComposeParcelUtils.nullSafeEquals(this.layoutCache, it.layoutCache);
			}
		}
	}

	@Override
	public final int hashCode()
	{
		// originalText.hashCode() is called directly, so hashing needs a non-null originalText,
		// while a null cache adds 0.
		int result = HashUtils.combineBoolean(HashUtils.hashStringCombine(
				this.originalText.hashCode() * 31,
				31,
				this.substitutionText),
				31,
				this.isShowingSubstitution);
		ParagraphLayoutCache cache = this.layoutCache;
		result += cache == null ? 0 : cache.hashCode();
		return result;
	}

	@Override
	public final String toString()
	{
		return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ')';
	}

	public TextSubstitution(final String originalText, final String substitutionText)
	{
		super();
		this.originalText = originalText;
		this.substitutionText = substitutionText;
		this.isShowingSubstitution = false;
		this.layoutCache = null;
	}
}
