/*
 * Read-only accessors for a duration in milliseconds, window density and layout direction.
 */
package unnamed;

public interface LayoutInfo
{
	long getDurationMillis();
	Density getWindowState();
	LayoutDirection getLayoutDirection();
}
