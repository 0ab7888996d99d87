/*
 * Marker node that prints as "<Head>".
 */
package unnamed;

public final class HeadMarker extends ModifierNode
{
	@Override
	public final String toString()
	{
		return "<Head>";
	}
	public HeadMarker()
	{
		super();
	}
}
