/*
 * Holds a one-element array of resource identifiers.
 */
package unnamed;

public abstract class Resources2
{
	public static final int[] IDS;
	static
	{
		IDS=new int[] { 2130969083 };
	}
}
