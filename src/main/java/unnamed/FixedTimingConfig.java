/*
 * Returns fixed values and stores nothing: start time 300, end time 400, default size 0 and scale
 * 16.
 */
package unnamed;

public final class FixedTimingConfig implements LayoutSpec3
{
	public FixedTimingConfig()
	{
	}

	@Override
	public final long getEndTime()
	{
		return 400L;
	}

	@Override
	public final long getDefaultSize()
	{
		return 0L;
	}

	@Override
	public final long getStartTime()
	{
		return 300L;
	}

	@Override
	public final float getScale()
	{
		return 16f;
	}

}
