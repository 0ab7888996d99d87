/*
 * Holds a single shared CommonCallbacks, created once when this class loads.
 */
package unnamed;

public final class RenderDefaults
{
	public static final CommonCallbacks defaultPadding = new CommonCallbacks((byte) 22);
}
